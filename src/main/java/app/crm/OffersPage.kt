package app.crm

/**
 * What a CRM provider hands back with its offers: the looked-up club customer (name and whether
 * the customer belongs to the loyalty programme). CustomerCRMMercafacil and IzioCRMCustomer are
 * pages of this kind.
 */
interface OffersPage {
    var isLoyal: Boolean
    var name: String?
}
