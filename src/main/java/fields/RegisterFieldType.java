package fields;

/**
 * The fields of the Zoombox registration form, one per RegisterClientField entry.
 */
public enum RegisterFieldType {
    AGGREMENT,
    CEP,
    CITY,
    CLASSIFICATION,
    COMPLEMENT,
    CONFIRM_EMAIL,
    CONFIRM_PASSWORD,
    CPF_CNPJ,
    DATE_BIRTH,
    DOCUMENT_RG,
    EMAIL,
    FAMILY_GROUP,
    GENDER,
    MARITAL_STATUS,
    NAME,
    NEIGHBORNHOOD,
    NUMBER,
    OBSERVATION,
    PASSWORD,
    PRIVACY_POLICY,
    PROFESSION,
    RECEIVE_NOTIFICATION,
    RECEIVE_OFFER,
    SOCIAL_REASON,
    STATE,
    STORE,
    STREET,
    TELEPHONE,
    TYPE_PERSON
}
