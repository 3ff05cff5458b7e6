/*
 * Reads and writes accounting records through Hibernate Criteria queries and Session save, update,
 * saveOrUpdate and delete calls. The records are order records with their states, items and
 * billing contact data, product items and groups, payment transactions with their states and
 * types, VAT terms, salutations, countries, and bank and moneybookers accounts. Every method gets
 * its Session from ServiceLocator under the single name in HIBERNATE_SESSION_FACTORY, and none
 * opens, flushes, commits or closes it. Single rows come from uniqueResult and sets from
 * list().toArray. Most failures are logged at fatal level and rethrown wrapped in DAOException.
 * Some methods build on others: findOrderRecordsByUser loads each order through
 * findOrderRecordById, and both deleteAssociations methods reuse the account, order-record and
 * order-state finders before marking or deleting rows.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionTypeDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.VATTermsDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * DAO used to retrieve all accounting related information from the database.
 *
 */
public class AccountingDAO {

  /**
   * Class-wide logger. Each method logs an entry line marked "-->", and most also log an exit line
   * marked "<--" with the result; the create, update, createOrUpdate and delete methods log only
   * the entry.
   */
  private static final Log logger = LogFactory.getLog(AccountingDAO.class);

  /**
   * Lookup name passed to ServiceLocator.getHibernateSession by every method here, so changing it
   * changes the session lookup for all queries and writes of this class at once.
   */
  private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";


  /**
   * Matches the orderState property exactly against stateName. uniqueResult yields null when no
   * state has that name, and it fails when more than one does, which reaches the caller as
   * DAOException. deleteAssociations(ProjectDTO) calls this to fetch the rejected state. Because
   * the exit log sits in finally, it also runs when the query fails, and then logs a null state.
   */
  public OrderRecordStateDTO findOrderStateByName(String stateName) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findOrderStateByName").append("stateName", stateName).toString());
    OrderRecordStateDTO state = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(OrderRecordStateDTO.class).add(Restrictions.eq("orderState" , stateName));
      state = (OrderRecordStateDTO)criteria.uniqueResult();
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding a order record state by name.", e);
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findOrderStateByName").append(state).toString());
    }
    return state;
  }

  /**
   * Same single-row lookup on productName, but here the exit log and the return sit inside try. A
   * failed query therefore leaves no exit line. A missing product yields null, and a duplicated
   * name raises DAOException.
   */
  public ProductItemDTO findProductByName(String productName) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findProductByName").append("productName", productName).toString());
    ProductItemDTO productItem = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(ProductItemDTO.class).add(Restrictions.eq("productName" , productName));
      productItem = (ProductItemDTO)criteria.uniqueResult();
      logger.debug(new ToStringBuilder(this).append("<--findProductByName").append(productItem).toString());
      return productItem;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding a product by name.", e);
    }
  }

  /**
   * Single-row lookup on productGroupName: null when no group matches, DAOException when several
   * do. findProductGroupByAffectedObject instead returns every group for a target as an array.
   */
  public ProductGroupDTO findProductGroupByName(String groupName) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findProductGroupByName").append("groupName", groupName).toString());
    ProductGroupDTO productGroup = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(ProductGroupDTO.class).add(Restrictions.eq("productGroupName" , groupName));
      productGroup = (ProductGroupDTO)criteria.uniqueResult();
      logger.debug(new ToStringBuilder(this).append("<--findProductGroupByName").append(productGroup).toString());
      return productGroup;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding a product group by name.", e);
    }
  }

  /**
   * Runs the same query as findMoneybookersAccountForUser but without its null-or-empty check on
   * the name. deleteAssociations(String) relies on this variant. The finally block logs the exit
   * even when the query fails.
   */
  public MoneybookersAccountDTO findMoneybookersAccount(String userName) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findMoneybookersAccount").append("accountName", userName).toString());
    MoneybookersAccountDTO accountDTO = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(MoneybookersAccountDTO.class).add(Restrictions.eq("userName", userName));
      accountDTO  = (MoneybookersAccountDTO)criteria.uniqueResult();
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding a MB account by account name.", e);
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findMoneybookersAccount").append(accountDTO).toString());
    }
    return accountDTO;
  }

  /**
   * Returns every product group whose effectTarget equals the argument. When nothing matches, the
   * array is empty rather than null, because toArray always allocates one.
   */
  public ProductGroupDTO[] findProductGroupByAffectedObject(String effectTarget) throws DAOException, IllegalArgumentException  {
    logger.debug(new ToStringBuilder(this).append("-->findProductGroupByAffectedObject").append("effectTarget", effectTarget).toString());
    ProductGroupDTO[] productGroupDTOArray= null;
    try {
      if (effectTarget == null || effectTarget.length() == 0) {
        throw new IllegalArgumentException("Cannot search for product groups, given affected object is null!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(ProductGroupDTO.class).add(Restrictions.eq("effectTarget" , effectTarget));
      // Passing a zero-length typed array makes toArray allocate a ProductGroupDTO[] sized to the
      // list, which is what lets the cast succeed. An untyped toArray() would return Object[] and
      // the cast would fail. Every list-based finder here follows the same pattern.
      productGroupDTOArray = (ProductGroupDTO[]) criteria.list().toArray(new ProductGroupDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding product groups by affected object name.", e);
    }
    // Logged after the try rather than in finally, so this exit line appears only when the query
    // succeeded.
    logger.debug(new ToStringBuilder(this).append("<--findProductGroupByAffectedObject").append(productGroupDTOArray).toString());
    return productGroupDTOArray;

  }

  /**
   * Loads every payment transaction state row with no filter and no ordering, so the array comes
   * back in whatever order the database returns.
   */
  public PaymentTransactionStateDTO[] findPaymentStates() throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findPaymentStates").toString());
    PaymentTransactionStateDTO[] paymentStatesArray = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(PaymentTransactionStateDTO.class);
      paymentStatesArray = (PaymentTransactionStateDTO[]) criteria.list().toArray(new PaymentTransactionStateDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all payment states.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findPaymentStates", paymentStatesArray).toString());
    return paymentStatesArray;
  }

  /**
   * Every order state row, unfiltered and unordered. To pick a single state by name, use
   * findOrderStateByName instead.
   */
  public OrderRecordStateDTO[] findOrderStates() throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findOrderStates").toString());
    OrderRecordStateDTO[] orderStateArray = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(OrderRecordStateDTO.class);
      orderStateArray = (OrderRecordStateDTO[]) criteria.list().toArray(new OrderRecordStateDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all order states.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findOrderStates", orderStateArray).toString());
    return orderStateArray;
  }

  /**
   * Every payment transaction type row, unfiltered and unordered, as a typed array that is empty
   * when the table is empty.
   */
  public PaymentTransactionTypeDTO[] findPaymentTypes() throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findPaymentTypes").toString());
    PaymentTransactionTypeDTO[] paymentTypesArray = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(PaymentTransactionTypeDTO.class);
      paymentTypesArray = (PaymentTransactionTypeDTO[]) criteria.list().toArray(new PaymentTransactionTypeDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all payment types.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findPaymentTypes", paymentTypesArray).toString());
    return paymentTypesArray;
  }

  /**
   * Every product group regardless of effectTarget, unordered. Filtering by target is done by
   * findProductGroupByAffectedObject.
   */
  public ProductGroupDTO[] findProductGroups() throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findProductGroups").toString());
    ProductGroupDTO[] productGroupDTOArray= null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(ProductGroupDTO.class);
      productGroupDTOArray = (ProductGroupDTO[]) criteria.list().toArray(new ProductGroupDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all product groups.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findProductGroups", productGroupDTOArray).toString());
    return productGroupDTOArray;
  }

  /**
   * Returns all product items.
   */
  public ProductItemDTO[] findProducts() throws DAOException {
    // Like the other find-all methods, applies no ordering; an empty table gives a zero-length
    // array.
    logger.debug(new ToStringBuilder(this).append("-->findProducts").toString());
    ProductItemDTO[] productItemDTOArray= null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(ProductItemDTO.class);
      productItemDTOArray = (ProductItemDTO[]) criteria.list().toArray(new ProductItemDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all product items.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findProducts", productItemDTOArray).toString());
    return productItemDTOArray;
  }

  /**
   * Picks the VAT terms currently in force. Only rows whose validityStartDate is at or before now
   * qualify, and they are sorted newest start first. Example: with rows starting 30 days ago, 10
   * days ago and 5 days ahead, the future row is excluded and the one from 10 days ago is
   * returned. If no row has started yet, the result is null.
   */
  public VATTermsDTO findCurrentVATTerms() throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findCurrentVATTerms").toString());
    VATTermsDTO vatTerms = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(VATTermsDTO.class)
          .add(Restrictions.le("validityStartDate", new Date()));
      // Without this limit, uniqueResult would throw as soon as two qualifying rows exist instead
      // of returning the newest one.
      criteria.setMaxResults(1);
      criteria.addOrder(Order.desc("validityStartDate"));
      vatTerms = (VATTermsDTO) criteria.uniqueResult();
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding the current VAT terms.", e);
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findCurrentVATTerms").append(vatTerms).toString());
    }
    return vatTerms;
  }

  /**
   * Filters on the orderState association using the given state object, such as one returned by
   * findOrderStateByName or findOrderStates.
   */
  public OrderRecordDTO[] findOrderRecordsWithState(OrderRecordStateDTO orderRecordStateDTO) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findOrderRecordsWithState").append("orderRecordStateDTO", orderRecordStateDTO).toString());
    // Starts as an empty array, so the finally exit log shows an empty array rather than null when
    // the query fails.
    OrderRecordDTO[] orderArray = new OrderRecordDTO[0];
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(OrderRecordDTO.class)
          .add(Restrictions.eq("orderState", orderRecordStateDTO));
      // Sorts highest orderRecordId first: records with ids 7, 12 and 9 come back as 12, 9, 7.
      criteria.addOrder(Order.desc("orderRecordId"));
      orderArray = (OrderRecordDTO[]) criteria.list().toArray(new OrderRecordDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all order records with given order state.", e);
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findOrderRecordsWithState").append(orderArray).toString());
    }
    return orderArray;
  }

  /**
   * Builds the result indirectly. It first loads the user's billing contact rows, then calls
   * findOrderRecordById once per row. N billing rows therefore cost N+1 queries and give an array
   * of N records in billing-row order. A user with no matching billing rows gets an empty array.
   */
  public OrderRecordDTO[] findOrderRecordsByUser(String userName) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findOrderRecordsByUser").append("userName", userName).toString());
    OrderRecordDTO[] orderRecords;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(BillingContactDataDTO.class)
          .add(Restrictions.eq("userName", userName))
          .add(Restrictions.isNull("accountRemovedDate"));
      BillingContactDataDTO[] billingDatas = (BillingContactDataDTO[]) criteria.list().toArray(new BillingContactDataDTO[0]);
      ArrayList list = new ArrayList();
      Iterator i = Arrays.asList(billingDatas).iterator();
      while (i.hasNext()) {
        BillingContactDataDTO billingData = (BillingContactDataDTO) i.next();
        // A DAOException from this call is caught below and wrapped a second time. If two billing
        // rows carry the same order id, that order appears twice in the result.
        list.add(findOrderRecordById(billingData.getOrderRecordId()));
      }
      orderRecords = (OrderRecordDTO[]) list.toArray(new OrderRecordDTO[0]);
      logger.debug(new ToStringBuilder(this).append("<--findOrderRecordsByUser", orderRecords).toString());
      return orderRecords;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all order records by user.", e);
    }
  }

  /**
   * Single-row lookup on the salutation property; an unknown value gives null. The catch builds
   * the DAOException first and logs that object through ToStringBuilder. The fatal entry therefore
   * holds the exception's string form, not a stack trace passed as the logger's throwable
   * argument.
   */
  public SalutationDTO findSalutationByType(String salutation) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findSalutationByType").append("salutation", salutation).toString());
    SalutationDTO salutationBean = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(SalutationDTO.class).add(Restrictions.eq("salutation" , salutation));
      salutationBean = (SalutationDTO)criteria.uniqueResult();
    }
    catch (Exception e) {
      DAOException daoe = new DAOException("Problem finding a salutation by type.", e);
      logger.fatal(new ToStringBuilder(this).append("<--findSalutationByType").append(daoe).toString());
      throw daoe;
    }
    logger.debug(new ToStringBuilder(this).append("<--findSalutationByType").append(salutationBean).toString());
    return salutationBean;
  }

  /**
   * Single-row lookup on countryCode: null for an unknown code, DAOException when the code is not
   * unique. Errors are logged the same way as in findSalutationByType.
   */
  public CountryDTO findCountryByCode(String countryCode) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findCountryByCode").append("salutation", countryCode).toString());
    CountryDTO countryBean = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(CountryDTO.class).add(Restrictions.eq("countryCode" , countryCode));
      countryBean = (CountryDTO)criteria.uniqueResult();
    }
    catch (Exception e) {
      DAOException daoe = new DAOException("Problem finding a country by code.", e);
      logger.fatal(new ToStringBuilder(this).append("<--findCountryByCode").append(daoe).toString());
      throw daoe;
    }
    logger.debug(new ToStringBuilder(this).append("<--findCountryByCode").append(countryBean).toString());
    return countryBean;
  }

  /**
   * Protected finder sorted ascending by salutation. It starts from an empty array, so the exit
   * log never shows null.
   */
  protected SalutationDTO[] findAllSalutations() throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findAllSalutations").toString());
    SalutationDTO[] salutations = new SalutationDTO[0];
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(SalutationDTO.class);
      criteria.addOrder(Order.asc("salutation"));
      salutations = (SalutationDTO[])criteria.list().toArray(new SalutationDTO[0]);
    }
    catch (Exception e) {
      DAOException daoe = new DAOException("Problem finding all salutations.", e);
      logger.fatal(new ToStringBuilder(this).append("<--findAllSalutations").append(daoe).toString());
      throw daoe;
    }
    logger.debug(new ToStringBuilder(this).append("<--findAllSalutations").append(salutations).toString());
    return salutations;
  }

  /**
   * Country counterpart of findAllSalutations, sorted ascending by countryCode, with the same
   * empty-array start and error logging.
   */
  protected CountryDTO[] findAllCountries() throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findAllCountries").toString());
    CountryDTO[] countries = new CountryDTO[0];
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(CountryDTO.class);
      criteria.addOrder(Order.asc("countryCode"));
      countries = (CountryDTO[])criteria.list().toArray(new CountryDTO[0]);
    }
    catch (Exception e) {
      DAOException daoe = new DAOException("Problem finding all countries.", e);
      logger.fatal(new ToStringBuilder(this).append("<--findAllCountries").append(daoe).toString());
      throw daoe;
    }
    logger.debug(new ToStringBuilder(this).append("<--findAllCountries").append(countries).toString());
    return countries;
  }

  /**
   * Matches order items whose productItem association is the given product; a product no order
   * uses yields an empty array. The exit is logged in finally.
   */
  public OrderItemDTO[] findOrderItemsByProduct(ProductItemDTO productItem) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findOrderItemsByProduct").append("productItem", productItem).toString());
    OrderItemDTO[] orderItems = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(OrderItemDTO.class).add(Restrictions.eq("productItem" , productItem));
      orderItems = (OrderItemDTO[])criteria.list().toArray(new OrderItemDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding an order items by product.", e);
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findOrderItemsByProduct").append(orderItems).toString());
    }
    return orderItems;
  }


  /**
   * Retrieve an order record by id.
   * @param id the record id.
   * @return the found record.
   * @throws DAOException in case of storage errors.
   */
  public OrderRecordDTO findOrderRecordById(Long id) throws DAOException {
    // Looks up one record by orderRecordId through uniqueResult. findOrderRecordsByUser calls this
    // once per billing row. The finally block logs the exit on success and on failure.
    logger.debug(new ToStringBuilder(this).append("-->findOrderRecordById").append("id", id).toString());

    OrderRecordDTO orderRecordDTO = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(OrderRecordDTO.class).add(Restrictions.eq("orderRecordId" , id));
      orderRecordDTO = (OrderRecordDTO)criteria.uniqueResult();
      // A record without billing contact data is only reported at error level and is still
      // returned. create(OrderRecordDTO) is where that data gets attached.
      if (orderRecordDTO.getBillingContactData() == null) {
        logger.error("No billing data");
      }
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding an order record by id.", e);
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findOrderRecordById").append(orderRecordDTO).toString());
    }
    return orderRecordDTO;
  }

  /**
   * Return all order records associated to a given project id.
   * @param projectId the project id.
   * @return the found records or empty array, if not found.
   * @throws DAOException in case of storage errors.
   */
  public OrderRecordDTO[] findOrderRecordsByProjectId(Long projectId) throws DAOException {
    // Matches the projectId property. deleteAssociations(ProjectDTO) iterates over this result, so
    // the records returned here are exactly the ones it marks.
    logger.debug(new ToStringBuilder(this).append("-->findOrderRecordsByProjectId").append("projectId", projectId).toString());
    OrderRecordDTO[] orderRecordDTOs = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(OrderRecordDTO.class).add(Restrictions.eq("projectId" , projectId));
      orderRecordDTOs = (OrderRecordDTO[])criteria.list().toArray(new OrderRecordDTO[0]);
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding order records by project id.", e);
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findOrderRecordsByProjectId").append(orderRecordDTOs).toString());
    }
    return orderRecordDTOs;
  }

  /**
   * Return all billing contact data records associated to a given user name.
   * @param userName the user name
   * @return the found records or empty array, if not found.
   * @throws DAOException in case of storage errors.
   */
  public BillingContactDataDTO[] findBillingContactDataRecordsForUser(String userName) throws DAOException, IllegalArgumentException {
    // Unlike findOrderRecordsByUser, this applies no accountRemovedDate filter. Billing rows
    // already stamped by deleteAssociations(String) are returned too.
    logger.debug(new ToStringBuilder(this).append("-->findBillingContactDataRecordsForUser").append("userName", userName).toString());
    BillingContactDataDTO[] billingContactDataRecords = new BillingContactDataDTO[0];
    try {
      // Rejects null or empty names before any session is fetched.
      if (userName == null || userName.length() == 0) {
        throw new IllegalArgumentException("Cannot search for billing data records, given user name is null or empty!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(BillingContactDataDTO.class).add(Restrictions.eq("userName" , userName));
      billingContactDataRecords = (BillingContactDataDTO[])criteria.list().toArray(new BillingContactDataDTO[0]);
    }
    catch (IllegalArgumentException iae) {
      throw iae;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all billing contact records for a given user.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findBillingContactDataRecordsForUser").append(billingContactDataRecords).toString());
    return billingContactDataRecords;
  }

  /**
   * Return all payment transaction records associated to a given user name.
   * @param userName the user name
   * @return the found records or empty array, if not found.
   * @throws DAOException in case of storage errors.
   */
  public PaymentTransactionDTO[] findPaymentTransactionsForUser(String userName) throws DAOException, IllegalArgumentException {
    // Returns every transaction row with the user's name, including rows that
    // deleteAssociations(String) has already stamped with a removal date.
    logger.debug(new ToStringBuilder(this).append("-->findPaymentTransactionsByState").append("userName", userName).toString());
    PaymentTransactionDTO[] transactions = new PaymentTransactionDTO[0];
    try {
      if (userName == null || userName.length() == 0) {
        throw new IllegalArgumentException("Cannot search for payment transactions, given user name is null or empty!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(PaymentTransactionDTO.class).add(Restrictions.eq("userName" , userName));
      transactions = (PaymentTransactionDTO[])criteria.list().toArray(new PaymentTransactionDTO[0]);
    }
    catch (IllegalArgumentException iae) {
      throw iae;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all transactions for a given user.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findPaymentTransactionsByState").append(transactions).toString());
    return transactions;
  }

  /**
   * Return all payment transaction records associated to a given payment transaction state.
   * @param transactionState the transaction state, see PaymentTransactionStateDTO.
   * @return the found records or empty array, if not found.
   * @throws DAOException in case of storage errors.
   */
  public PaymentTransactionDTO[] findPaymentTransactionsByState(String transactionState) throws DAOException, IllegalArgumentException {
    // Matches through the transaction's paymentTransactionState association on its
    // transactionState property. Callers therefore pass the state's name string, not a state
    // object, whereas findOrderRecordsWithState takes the state entity.
    logger.debug(new ToStringBuilder(this).append("-->findPaymentTransactionsByState").append("transactionState", transactionState).toString());
    PaymentTransactionDTO[] transactions = new PaymentTransactionDTO[0];
    try {
      if (transactionState == null || transactionState.length() == 0) {
        throw new IllegalArgumentException("Cannot search for payment transactions, given state is null or empty!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(PaymentTransactionDTO.class).add(Restrictions.eq("paymentTransactionState.transactionState" , transactionState));
      transactions = (PaymentTransactionDTO[])criteria.list().toArray(new PaymentTransactionDTO[0]);
    }
    catch (IllegalArgumentException iae) {
      throw iae;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all transactions with given state.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findPaymentTransactionsByState").append(transactions).toString());
    return transactions;
  }

  /**
   * Return a payment transaction record by its unique id
   * @param transactionId unique id
   * @return hopefully a payment transaction record!
   * @throws DAOException in case of storage errors.
   */
  public PaymentTransactionDTO findPaymentTransactionById(Long transactionId) throws DAOException, IllegalArgumentException {
    // A null id is rejected with IllegalArgumentException, passed through unwrapped. An id with no
    // row gives null from uniqueResult.
    logger.debug(new ToStringBuilder(this).append("-->paymentTransactionId").append("transactionId", transactionId).toString());
    PaymentTransactionDTO transaction;
    try {
      if (transactionId == null) {
        throw new IllegalArgumentException("Cannot search for payment transaction, given id is null!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(PaymentTransactionDTO.class).add(Restrictions.eq("paymentTransactionId" , transactionId));
      transaction = (PaymentTransactionDTO)criteria.uniqueResult();
    }
    catch (IllegalArgumentException iae) {
      throw iae;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding all transactions with given state.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--paymentTransactionId").append(transaction).toString());
    return transaction;
  }

  /**
   * Return the associated bank account of a given user name.
   * @param userName the user name
   * @return hopefully a bank account!
   * @throws DAOException in case of storage errors.
   */
  public BankAccountDTO findBankAccountForUser(String userName) throws DAOException, IllegalArgumentException {
    // Expects at most one bank account per user: several rows with the name make uniqueResult
    // fail, which surfaces as DAOException, and none gives null. deleteAssociations(String) calls
    // this, so the argument check here applies there too.
    logger.debug(new ToStringBuilder(this).append("-->findBankAccountForUser").append("userName", userName).toString());
    BankAccountDTO bankAccount = null;
    try {
      if (userName == null || userName.length() == 0) {
        throw new IllegalArgumentException("Cannot search for bank account, given user name is null or empty!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(BankAccountDTO.class).add(Restrictions.eq("userName" , userName));
      bankAccount = (BankAccountDTO)criteria.uniqueResult();
    }
    catch (IllegalArgumentException iae) {
      throw iae;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding the bank account for a user.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findBankAccountForUser").append(bankAccount).toString());
    return bankAccount;
  }

  /**
   * Return the associated moneybookers account of a given user name.
   * @param userName the user name
   * @return hopefully a mb account!
   * @throws DAOException in case of storage errors.
   */
  public MoneybookersAccountDTO findMoneybookersAccountForUser(String userName) throws DAOException, IllegalArgumentException {
    // Same query as findMoneybookersAccount plus the null-or-empty check. Use this variant when an
    // invalid name should fail before any query runs.
    logger.debug(new ToStringBuilder(this).append("-->findMoneybookersAccountForUser").append("userName", userName).toString());
    MoneybookersAccountDTO moneybookersAccount = null;
    try {
      if (userName == null || userName.length() == 0) {
        throw new IllegalArgumentException("Cannot search for moneybookers account, given user name is null or empty!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(MoneybookersAccountDTO.class).add(Restrictions.eq("userName" , userName));
      moneybookersAccount = (MoneybookersAccountDTO)criteria.uniqueResult();
    }
    catch (IllegalArgumentException iae) {
      throw iae;
    }
    catch (Exception e) {
      logger.fatal("Unexpected problem", e);
      throw new DAOException("Problem finding the moneybookers account for a user.", e);
    }
    logger.debug(new ToStringBuilder(this).append("<--findMoneybookersAccountForUser").append(moneybookersAccount).toString());
    return moneybookersAccount;
  }

  /**
   * Create an order record in the database.
   * @param orderRecord the record to-be-created.
   * @throws DAOException in case of storage errors.
   */
  public void create(OrderRecordDTO orderRecord) throws DAOException {
    // Saves an order graph step by step. The billing data and the items are taken off the record,
    // and the bare record is saved first. Its orderRecordId is then read back and stamped on each
    // item and on the billing data before they are saved, with the record updated after each
    // stage. The record must carry billing contact data, because that object is used after the
    // record's save.
    logger.debug(new ToStringBuilder(this).append("-->create").append("orderRecordDTO", orderRecord).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      BillingContactDataDTO billing = (BillingContactDataDTO) orderRecord.getBillingContactData();
      // Cleared before the first save, so the record is written without billing data. The billing
      // row is saved only once it holds the record's id.
      orderRecord.setBillingContactData(null);
      OrderItemDTO[] items = new OrderItemDTO[0];
      // With no items, the record is saved once in the else branch and the item loop is skipped.
      if (orderRecord.getOrderItemSet().size() > 0) {
        items = (OrderItemDTO[])orderRecord.getOrderItemSet().toArray(new OrderItemDTO[0]);
        // The items were copied into the local array first, so passing an empty array here loses
        // nothing. Each item is added back to the record's item set in the loop below, once it
        // holds the record's id.
        orderRecord.setOrderItems(new OrderItemDTO[0]);
        sharedSession.save(orderRecord);

        Iterator orderItems = Arrays.asList(items).iterator();
        while (orderItems.hasNext()) {
          OrderItemDTO orderItem = (OrderItemDTO) orderItems.next();
          // Each item gets the id read from the record after its save. Running this loop before
          // the save would stamp the items with whatever id the record held beforehand.
          orderItem.setOrderRecordId(orderRecord.getOrderRecordId());
          orderRecord.getOrderItemSet().add(orderItem);
          sharedSession.save(orderItem);
        }
        // Writes the record again now that its item set holds the saved items.
        sharedSession.update(orderRecord);
      }
      else {
        sharedSession.save(orderRecord);
      }
      // billing is the object taken off the record at the start, which is why create requires
      // billing contact data on the record.
      billing.setOrderRecordId(orderRecord.getOrderRecordId());

      orderRecord.setBillingContactData(billing);
      sharedSession.save(billing);
      // A second update, so the stored record reflects the reattached billing data.
      sharedSession.update(orderRecord);
    }
    catch (Exception e) {
      logger.fatal("Problem saving an order record.", e);
      throw new DAOException("Problem saving an order record!", e);
    }
  }

  /**
   * Update an existing order record.
   * @param orderRecordDTO the record to-be-updated
   * @throws DAOException in case of storage errors.
   */
  public void update(OrderRecordDTO orderRecordDTO) throws DAOException {
    // Plain Session.update of an existing record. Only the entry line is logged, with no exit
    // line.
    logger.debug(new ToStringBuilder(this).append("-->update").append("orderRecordDTO", orderRecordDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.update(orderRecordDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem updating an order record.", e);
      throw new DAOException("Problem updating an order record!", e);
    }
  }

  /**
   * Update an existing bank account.
   * @param bankDTO the record to-be-updated
   * @throws DAOException in case of storage errors.
   */
  public void update(BankAccountDTO bankDTO) throws DAOException {
    // Update only: unlike createOrUpdate(BankAccountDTO), it does not insert an account that was
    // never saved.
    logger.debug(new ToStringBuilder(this).append("-->update").append("bankDTO", bankDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.update(bankDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem updating a bank account.", e);
      throw new DAOException("Problem updating a bank account!", e);
    }
  }

  /**
   * Create or update a mb account.
   * @param mbDTO the record to-be-saved
   * @throws DAOException in case of storage errors.
   */
  public void createOrUpdate(MoneybookersAccountDTO mbDTO) throws DAOException {
    // saveOrUpdate lets Hibernate choose between insert and update from the entity's identifier
    // state, so one call serves both the first save and later saves of a moneybookers account.
    logger.debug(new ToStringBuilder(this).append("-->createOrUpdate").append("mbDTO", mbDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.saveOrUpdate(mbDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem updating a moneybookers account!", e);
      throw new DAOException("Problem updating a moneybookers account!", e);
    }
  }

  /**
   * Create or update a bank account.
   * @param bankDTO the record to-be-saved
   * @throws DAOException in case of storage errors.
   */
  public void createOrUpdate(BankAccountDTO bankDTO) throws DAOException {
    // Bank-account counterpart of createOrUpdate(MoneybookersAccountDTO), with the same
    // insert-or-update choice left to Hibernate.
    logger.debug(new ToStringBuilder(this).append("-->createOrUpdate").append("mbDTO", bankDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.saveOrUpdate(bankDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem updating a moneybookers account!", e);
      throw new DAOException("Problem updating a moneybookers account!", e);
    }
  }

  /**
   * Save a payment transaction in the database.
   * @param paymentTransactionDTO the payment transaction record to-be-saved
   * @throws DAOException in case of storage errors.
   */
  public void create(PaymentTransactionDTO paymentTransactionDTO) throws DAOException {
    // Inserts a new transaction row through Session.save. Changing an existing one goes through
    // update(PaymentTransactionDTO).
    logger.debug(new ToStringBuilder(this).append("-->create").append("paymentTransactionDTO", paymentTransactionDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.save(paymentTransactionDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem saving a payment transaction.", e);
      throw new DAOException("Problem saving a payment transaction!", e);
    }
  }

  /**
   * Create a product item in the database.
   * @param productItemDTO the row to-be-saved
   * @throws DAOException in case of storage errors.
   */
  public void create(ProductItemDTO productItemDTO) throws DAOException {
    // Inserts a new product item row. It is then found by findProductByName or listed by
    // findProducts.
    logger.debug(new ToStringBuilder(this).append("-->create").append("productItemDTO", productItemDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.save(productItemDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem saving a product item.", e);
      throw new DAOException("Problem saving a product item!", e);
    }
  }

  /**
   * Update an existing product item in the database.
   * @param productItemDTO the row to-be-saved
   * @throws DAOException in case of storage errors.
   */
  public void update(ProductItemDTO productItemDTO) throws DAOException {
    // Updates an existing product item row; an item that was never saved belongs in
    // create(ProductItemDTO).
    logger.debug(new ToStringBuilder(this).append("-->update").append("productItemDTO", productItemDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.update(productItemDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem updating a product item.", e);
      throw new DAOException("Problem updating a product item!", e);
    }
  }

  /**
   * Delete an existing product item in the database.
   * @param productItemDTO the row to-be-deleted
   * @throws DAOException in case of storage errors.
   */
  public void delete(ProductItemDTO productItemDTO) throws DAOException {
    // Deletes only the product item row. This method does not touch order items that reference it,
    // which findOrderItemsByProduct lists.
    logger.debug(new ToStringBuilder(this).append("-->delete").append("productItemDTO", productItemDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.delete(productItemDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem deleting a product item.", e);
      throw new DAOException("Problem deleting a product item!", e);
    }
  }

  /**
   * Delete an existing payment transaction in the database.
   * @param paymentTransactionDTO the row to-be-deleted
   * @throws DAOException in case of storage errors.
   */
  public void delete(PaymentTransactionDTO paymentTransactionDTO) throws DAOException {
    // Removes the transaction row itself, unlike deleteAssociations(String), which only stamps
    // transactions with a removal date.
    logger.debug(new ToStringBuilder(this).append("-->delete").append("paymentTransactionDTO", paymentTransactionDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.delete(paymentTransactionDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem deleting a payment transaction.", e);
      throw new DAOException("Problem deleting a payment transaction!", e);
    }
  }

  /**
   * Update an existing payment transaction in the database.
   * @param paymentTransactionDTO the row to-be-updated
   * @throws DAOException in case of storage errors.
   */
  public void update(PaymentTransactionDTO paymentTransactionDTO) throws DAOException {
    // Updates an existing transaction row, for example after its state has changed.
    logger.debug(new ToStringBuilder(this).append("-->update").append("paymentTransactionDTO", paymentTransactionDTO).toString());
    try {
      Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      sharedSession.update(paymentTransactionDTO);
    }
    catch (Exception e) {
      logger.fatal("Problem updating a payment transaction.", e);
      throw new DAOException("Problem updating a payment transaction!", e);
    }
  }

  /**
   * Removes all associations from a given account.
   * @param userName the user name of an existing account.
   * @throws DAOException in case of storage errors.
   */
  public void deleteAssociations(String userName) throws DAOException {
    // Retires a user's accounting data rather than deleting all of it. Billing rows and payment
    // transactions stay but get a removal date and comment, while the moneybookers and bank
    // account rows are deleted outright. A single timestamp is shared by every row touched in the
    // call.
    logger.debug(new ToStringBuilder(this).append("-->deleteAssociations").append("userName", userName).toString());
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // Taken once, so every stamped row and its comment carry the same time.
      Date now = new Date();
      Criteria criteria = session
          .createCriteria(BillingContactDataDTO.class)
          .add(Restrictions.eq("userName", userName));
      BillingContactDataDTO[] billingDatas = (BillingContactDataDTO[]) criteria.list().toArray(new BillingContactDataDTO[0]);
      Iterator i = Arrays.asList(billingDatas).iterator();
      while (i.hasNext()) {
        BillingContactDataDTO billingData = (BillingContactDataDTO) i.next();
        billingData.setAccountRemovedDate(now);
        // For user name "u1" the comment reads User 'u1' removed at '...', with now rendered by
        // Date.toString.
        billingData.setAccountRemovedComment("User '" + userName + "' removed at '" + now + "'.");
        session.update(billingData);
      }

      criteria = session
          .createCriteria(PaymentTransactionDTO.class)
          .add(Restrictions.eq("userName", userName));
      // Transactions are matched by the same userName property and stamped the same way as the
      // billing rows above.
      PaymentTransactionDTO[] transactionDatas = (PaymentTransactionDTO[]) criteria.list().toArray(new PaymentTransactionDTO[0]);
      Iterator i2 = Arrays.asList(transactionDatas).iterator();
      while (i2.hasNext()) {
        PaymentTransactionDTO transactionData = (PaymentTransactionDTO) i2.next();
        transactionData.setAccountRemovedDate(now);
        transactionData.setAccountRemovedComment("User '" + userName + "' removed at '" + now + "'.");
        session.update(transactionData);
      }

      // Uses the unchecked finder, so no argument check happens at this step. The check in
      // findBankAccountForUser below is the first to reject a null or empty name, and by then the
      // billing and transaction updates have already been issued on the session.
      MoneybookersAccountDTO accountDTO = findMoneybookersAccount(userName);
      if (accountDTO != null) {
        // Deletes only when an account exists; a user without one passes through without error.
        session.delete(accountDTO);
      }
      BankAccountDTO bankAccountDTO = findBankAccountForUser(userName);
      if (bankAccountDTO != null) {
        session.delete(bankAccountDTO);
      }
    }
    catch (IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--deleteAssociations").append(iae).toString());
      throw iae;
    }
    catch (Exception e) {
      // Any other failure, including a DAOException from the nested finders, is wrapped once more
      // with this message.
      DAOException daoe = new DAOException("Problem deleting project associations.", e);
      logger.fatal(new ToStringBuilder(this).append("<--deleteAssociations").append(daoe).toString());
      throw daoe;
    }
    logger.debug(new ToStringBuilder(this).append("<--deleteAssociations").toString());

  }

  /**
   * Mark all order records of a given project as belonging to a removed project and reject those still waiting for admin confirmation.
   * @param projectDTO the removed project.
   * @throws DAOException in case of storage errors.
   */
  public void deleteAssociations(ProjectDTO projectDTO) throws DAOException {
    // Keeps the project's order records but marks them as belonging to a removed project. Each
    // gets the project's name in the form "<group identifier>:<project name>" and a removal date.
    // Example: group identifier "grp" and project name "demo" give "grp:demo". Records in any
    // state other than admin confirmation pending keep their state.
    logger.debug(new ToStringBuilder(this).append("-->deleteAssociations").append("projectDTO", projectDTO).toString());
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      OrderRecordDTO[] orderRecords = findOrderRecordsByProjectId(projectDTO.getProjectId());
      Iterator i = Arrays.asList(orderRecords).iterator();
      while (i.hasNext()) {
        OrderRecordDTO orderRecord = (OrderRecordDTO) i.next();
        orderRecord.setProjectRemovedProjectName(projectDTO.getProjectGroupIdentifier().getProjectGroupIdentifier() + ":" + projectDTO.getProjectName());
        // A new Date is created per record, so records handled in one call can differ by
        // milliseconds.
        orderRecord.setProjectRemovedDate(new Date());
        // Compares the name string of the record's current state with the constant. Each record
        // rejected here costs its own findOrderStateByName query.
        if (orderRecord.getOrderState().getOrderState().equals(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE)) {
          // orders still waiting for admin confirmation are rejected.
          orderRecord.setOrderState(findOrderStateByName(OrderRecordStateBean.REJECTED_STATE));
        }
        // Written back whether or not its state changed, because the name and date fields were set
        // on every record.
        session.update(orderRecord);
      }
    }
    catch (IllegalArgumentException iae) {
      // Same catch order as deleteAssociations(String): argument errors pass through unwrapped
      // with a debug log, and anything else is wrapped in DAOException.
      logger.debug(new ToStringBuilder(this).append("<--deleteAssociations").append(iae).toString());
      throw iae;
    }
    catch (Exception e) {
      DAOException daoe = new DAOException("Problem deleting project associations.", e);
      logger.fatal(new ToStringBuilder(this).append("<--deleteAssociations").append(daoe).toString());
      throw daoe;
    }
    logger.debug(new ToStringBuilder(this).append("<--deleteAssociations").toString());
  }
}
