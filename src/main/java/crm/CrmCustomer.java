package crm;

import app.crm.OffersPage;

/**
 * Common type of the CRM customer models passed to the offers callbacks (IzioCRMCustomer and the
 * other providers' customers); the offers helper reads it as the page of the offers.
 */
public interface CrmCustomer extends OffersPage {
}
