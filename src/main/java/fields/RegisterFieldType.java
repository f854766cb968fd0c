package fields;

/**
 * The fields of the Zoombox registration form, one per RegisterClientField entry.
 */
public enum RegisterFieldType {
    AGGREMENT,
    CEP,
    CITY,
    COMPLEMENT,
    CONFIRM_EMAIL,
    OBSERVATION,
    CONFIRM_PASSWORD,
    CPF_CNPJ,
    DATE_BIRTH,
    EMAIL,
    FAMILY_GROUP,
    GENDER,
    MARITAL_STATUS,
    NAME,
    NEIGHBORNHOOD,
    NUMBER,
    PASSWORD,
    PRIVACY_POLICY,
    PROFESSION,
    RECEIVE_NOTIFICATION,
    RECEIVE_OFFER,
    DOCUMENT_RG,
    STATE,
    STORE,
    STREET,
    SOCIAL_REASON,
    TELEPHONE,
    TYPE_PERSON,
    CLASSIFICATION
}
