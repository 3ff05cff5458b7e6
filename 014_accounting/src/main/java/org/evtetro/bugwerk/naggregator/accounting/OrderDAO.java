/*
 * Reads and writes the accounting entities through Hibernate: order states, products and product
 * groups, Moneybookers and user payment accounts, VAT terms, order records and payment
 * transactions. Every method gets a Session from ServiceLocator under one JNDI name, then either
 * builds a Criteria query or calls save, update or delete on that session. Any failure is logged
 * at fatal level and wrapped in a DAOException, except the IllegalArgumentException from the
 * argument checks, which passes through unchanged. No method begins, commits or flushes a
 * transaction, so those stay with whatever manages the session. The create methods for order
 * records and payment accounts save several objects in a fixed order, and the order-record create
 * copies the record's id into its dependents.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupEffectDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.VATTermsDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * The DAO class providing the access for the central accounting entities:
 * the separated order item / order records and payment transactions. 
 */
public class OrderDAO {
    
    /**
     * Shared by all instances. The finders log entry and exit at debug level with ToStringBuilder
     * strings marked --> and <--, while create, update and delete log only entry. Every method
     * logs failures at fatal level.
     */
    private static final Log logger = LogFactory.getLog(OrderDAO.class);
    /**
     * JNDI name in the standard java:comp/env component namespace under which every method asks
     * ServiceLocator for its Hibernate Session. Changing it redirects all queries and writes of
     * this class at once.
     */
    private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

    /**
     * Returns the DTO for a specific order record / order item state identified by
     * the given name. Returns null if nothing was found!
     */
    public OrderRecordStateDTO findOrderStateByName(String stateName) throws DAOException {
        
        logger.debug(new ToStringBuilder(this).append("-->findOrderStateByName")
                .append("stateName", stateName).toString());
                
        // Starts as null so the exit log in the finally block has a value to print even when the
        // query throws.
        OrderRecordStateDTO state = null;
        
        try {
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(OrderRecordStateDTO.class)
                    .add(Restrictions.eq("orderState", stateName));
            
            // Criteria.uniqueResult returns null when no row matches and throws when more than one
            // does. That exception is caught below and surfaces as DAOException, not as a silent
            // pick of one row.
            state = (OrderRecordStateDTO) criteria.uniqueResult();
        }
        catch (Exception e) {
            
            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding a quota order state by name.", e);
        }
        finally {
            
            // Runs on success and on failure alike, so a failed lookup still writes an exit line
            // showing null before the DAOException propagates.
            logger.debug(new ToStringBuilder(this).append("<--findOrderStateByName")
                    .append(state).toString());
        }
        
        return state;
    }

    /**
     * Returns the full DTO for a specific product identified by the given name.
     */
    public ProductItemDTO findProductByName(String productName) throws DAOException {
        
        logger.debug(new ToStringBuilder(this).append("-->findProductByName")
                .append("productName", productName).toString());
                
        ProductItemDTO productItem = null;
        
        try {
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProductItemDTO.class)
                    .add(Restrictions.eq("productName", productName));
            
            // Here the exit log sits inside the try, so it happens only on success. A missing
            // product yields null, and two products with the same name make uniqueResult throw,
            // which becomes a DAOException.
            productItem = (ProductItemDTO) criteria.uniqueResult();

            logger.debug(new ToStringBuilder(this).append("<--findProductByName")
                    .append(productItem).toString());            
            
            return productItem;
        }
        catch (Exception e) {
            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding a product by name.", e);
        }
    }
    
    /**
     * Returns the full DTO for a specific product group identified by the given name.
     */
    public ProductGroupDTO findProductGroupByName(String groupName) throws DAOException {
        
        logger.debug(new ToStringBuilder(this).append("-->findProductGroupByName")
                .append("groupName", groupName).toString());
                
        ProductGroupDTO productGroup = null;
        
        try {
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProductGroupDTO.class)
                    .add(Restrictions.eq("productGroupName", groupName));
            
            // Same single-result pattern as the product lookup, matching productGroupName. The
            // result is null when no group has that name.
            productGroup = (ProductGroupDTO) criteria.uniqueResult();
            logger.debug(new ToStringBuilder(this).append("<--findProductGroupByName")
                    .append(productGroup).toString());            
            
            return productGroup;
        }
        catch (Exception e) {
            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding a product group by name.", e);
        }
    }
        
    /**
     * Returns the DTO for a specific moneybookers account name. Returns null
     * if there was no such record.
     */
    public MoneybookersAccountDTO findMoneybookersAccount(String accountName) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->findMoneybookersAccount")
                .append("accountName", accountName).toString());
        
        MoneybookersAccountDTO accountDTO = null;
        
        try {
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Matches on moneybookersAccountName. Unlike the user payment-account lookup, the name
            // is not checked for null or empty before the query runs.
            Criteria criteria = session.createCriteria(MoneybookersAccountDTO.class)
                .add(Restrictions.eq("moneybookersAccountName", accountName));
            accountDTO = (MoneybookersAccountDTO) criteria.uniqueResult();
        }
        catch (Exception e) {

            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding a MB account by account name.", e);
        }
        finally {
            
            logger.debug(new ToStringBuilder(this).append("<--findMoneybookersAccount")
                .append(accountDTO).toString());
            
        }
        
        return accountDTO;
    }
    
    /**
     * Returns all the product groups. Only 'project' is accepted as affected object type.
     */
    public ProductGroupDTO[] findProductGroupByAffectedObject(String affectedObject) throws DAOException, IllegalArgumentException {

        logger.debug(new ToStringBuilder(this).append("-->findProductGroupByAffectedObject")
                .append("affectedObject", affectedObject).toString());
        
        ProductGroupDTO[] productGroupDTOArray = null;
        
        try {
            
            // Null and empty strings are both rejected before any session is fetched.
            if(affectedObject == null || affectedObject.length() == 0) {
                
                throw new IllegalArgumentException("Cannot search for product groups, given affected object is null!");
            }
            // ProductGroupEffectDTO.AFFECTED_OBJECT_PROJECT is the only accepted value. Any other
            // string fails here with IllegalArgumentException rather than producing an empty
            // array.
            if(!affectedObject.equals(ProductGroupEffectDTO.AFFECTED_OBJECT_PROJECT)) {
                
                throw new IllegalArgumentException("This method currently supports 'project' as the sole affected object type, sorry. Reimplement me...");
            }
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The criteria carries no restriction, so once the argument passes the checks the
            // result holds every persisted ProductGroupDTO. The affected object plays no part in
            // the query itself.
            Criteria criteria = session.createCriteria(ProductGroupDTO.class);
            // toArray with a zero-length typed array returns a ProductGroupDTO[] of the right
            // size. An empty result gives a zero-length array, not null.
            productGroupDTOArray = (ProductGroupDTO[]) criteria.list().toArray(new ProductGroupDTO[0]);
        }
        catch (IllegalArgumentException iae) {
            
            // This clause must stay before the generic catch. It makes argument errors reach the
            // caller as IllegalArgumentException instead of being logged as fatal and wrapped in
            // DAOException.
            throw iae;
        }
        catch (Exception e) {

            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding product groups by affected object name.", e);
        }
        
        // Logged only on the normal path; the exit line is skipped when either exception is
        // thrown.
        logger.debug(new ToStringBuilder(this).append("<--findProductGroupByAffectedObject")
                .append(productGroupDTOArray).toString());
        
        return productGroupDTOArray;
    }
    
    /**
     * The method returns the currently valid VAT terms by their validity start date. Note that
     * it returns null if there are no VAT terms or all of them are postdated.
     */
    public VATTermsDTO findCurrentVATTerms() throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->findCurrentVATTerms").toString());
        
        VATTermsDTO vatTerms = null;
        
        try {
        
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Only terms whose validityStartDate is at or before the current moment qualify. The
            // current time is taken once, when the restriction is built.
            Criteria criteria = session.createCriteria(VATTermsDTO.class)
                    .add(Restrictions.le("validityStartDate", new Date()));
            // Limiting the query to one row is what keeps uniqueResult from throwing when several
            // terms have already started.
            criteria.setMaxResults(1);
            // Descending by start date puts the most recently started terms first, so the single
            // row kept is the one in force now. Example: with start dates A < B < now < C, C is
            // filtered out, B sorts ahead of A, and B is returned.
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
     * Returns all the current order records (order items) with the given state. The list is returned in
     * descending order, so as to ensure that the youngest orders appear on top of the list
     */
    public OrderRecordDTO[] findOrderRecordsWithState(OrderRecordStateDTO orderRecordStateDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->findOrderRecordsWithState")
                .append("orderRecordStateDTO", orderRecordStateDTO).toString());
        
        // The empty-array start value only shows in the finally log after a failure. On success it
        // is replaced by the query result, which is itself a zero-length array when nothing
        // matches.
        OrderRecordDTO[] orderArray = new OrderRecordDTO[0];
        
        try {
            
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Matches on the state's orderState string through the orderState association, not on
            // the passed object's identity, so any DTO carrying the same state name selects the
            // same records. A null orderRecordStateDTO throws NullPointerException here, which the
            // catch turns into a DAOException.
            Criteria criteria = session.createCriteria(OrderRecordDTO.class)
                    .add(Restrictions.eq("orderState.orderState", orderRecordStateDTO.getOrderState()));
            // Sorted by orderRecordId, highest first: records with ids 7, 12 and 9 come back as
            // 12, 9, 7.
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
     * Returns the order record with the given id. Returns null if no such order record
     * was found
     */
    public OrderRecordDTO findOrderRecordById(Long id) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->findOrderRecordById")
                .append("id", id).toString());
        
        OrderRecordDTO orderRecordDTO = null;
        
        try {
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Unlike findPaymentTransactionById, a null id is not checked before it goes into the
            // restriction. No match yields null.
            Criteria criteria = session.createCriteria(OrderRecordDTO.class)
                    .add(Restrictions.eq("orderRecordId", id));
            orderRecordDTO = (OrderRecordDTO) criteria.uniqueResult();
        }
        catch (Exception e) {
            
            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding an order record by id.", e);
        }
        finally {

            logger.debug(new ToStringBuilder(this).append("<--findOrderRecordById")
                    .append(orderRecordDTO).toString());
        }
        
        return orderRecordDTO;
    }
    
    /**
     * The method returns all payment transactions matching the given state in the database
     */
    public PaymentTransactionDTO[] findPaymentTransactionsByState(String transactionState) throws DAOException, IllegalArgumentException {
        
        logger.debug(new ToStringBuilder(this).append("-->findPaymentTransactionsByState")
                .append("transactionState", transactionState).toString());
        
        PaymentTransactionDTO[] transactions = new PaymentTransactionDTO[0];
        
        try {
            // The check sits inside the try and so shares the method's catch clauses. The
            // IllegalArgumentException clause rethrows it unchanged, so the generic catch never
            // wraps it.
            if(transactionState == null || transactionState.length() == 0) {
                
                throw new IllegalArgumentException("Cannot search for payment transactions, given state is null or empty!");
            }
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Filters on the transactionState string of the paymentTransactionState association.
            // No sort order is requested, so the array keeps whatever order the database returns.
            Criteria criteria = session.createCriteria(PaymentTransactionDTO.class)
                    .add(Restrictions.eq("paymentTransactionState.transactionState", transactionState));

            transactions = (PaymentTransactionDTO[]) criteria.list().toArray(new PaymentTransactionDTO[0]);
        }
        catch (IllegalArgumentException iae) {
            
            throw iae;
        }
        catch (Exception e) {
            
            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding all transactions with given state.", e);
        }
        
        // Reached only when no exception was thrown; failures leave without an exit log line.
        logger.debug(new ToStringBuilder(this).append("<--findPaymentTransactionsByState")
                .append(transactions).toString());
        
        return transactions;
    }
    
    /**
     * Returns the specified payment transaction
     */
    public PaymentTransactionDTO findPaymentTransactionById(Long transactionId) throws DAOException, IllegalArgumentException {

        logger.debug(new ToStringBuilder(this).append("-->paymentTransactionId")
                .append("transactionId", transactionId).toString());
            
        // Needs no initial value because every catch branch ends in a throw. The compiler
        // therefore sees it assigned on every path that reaches the exit log and the return.
        PaymentTransactionDTO transaction;
        
        try {
            
            // A null id is rejected before a session is fetched and leaves the method as a plain
            // IllegalArgumentException through the rethrowing catch.
            if(transactionId == null) {
                
                throw new IllegalArgumentException("Cannot search for payment transaction, given id is null!");
            }
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(PaymentTransactionDTO.class)
                    .add(Restrictions.eq("paymentTransactionId", transactionId));

            // Null when no transaction carries this id.
            transaction = (PaymentTransactionDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae) {
            
            throw iae;
        }
        catch (Exception e) {
            
            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding all transactions with given state.", e);
        }
        
        logger.debug(new ToStringBuilder(this).append("<--paymentTransactionId")
                .append(transaction).toString());
        
        return transaction;
    }
    
    
    /**
     * Returns the payment account for the given user name, null if there is no such account.
     */
    public UserPaymentAccountDTO findPaymentAccountForUser(String userName) throws DAOException, IllegalArgumentException {

        logger.debug(new ToStringBuilder(this).append("-->findPaymentAccountForUser")
                .append("userName", userName).toString());
            
        UserPaymentAccountDTO paymentAccount = null;
        
        try {
            
            // Null and empty names are rejected up front, in the same way as the transaction-state
            // search.
            if(userName == null || userName.length() == 0) {
                
                throw new IllegalArgumentException("Cannot search for payment account, given user name is null or empty!");
            }
            
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The user name is compared with paymentAccountName, so the account is found by that
            // name alone. No match gives null, and more than one match makes uniqueResult throw,
            // reported as DAOException.
            Criteria criteria = session.createCriteria(UserPaymentAccountDTO.class)
                    .add(Restrictions.eq("paymentAccountName", userName));
            paymentAccount = (UserPaymentAccountDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae) {
            
            throw iae;
        }
        catch (Exception e) {
            
            logger.fatal("Unexpected problem", e);
            throw new DAOException("Problem finding the payment account for a user.", e);
        }
        
        logger.debug(new ToStringBuilder(this).append("<--findPaymentAccountForUser")
                .append(paymentAccount).toString());
        
        return paymentAccount;
    }

    
    /**
     * Creates the given order record (order item). Note that it also creates the associated
     * entities, i.e. the order items and the billing contact data.
     */
    public void create(OrderRecordDTO orderRecordDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->create")
                .append("orderRecordDTO", orderRecordDTO).toString());
            
        try {

            // Every save below goes through this one session, so the record, its billing contact
            // data and its items all end up pending together. Nothing in this method flushes or
            // commits them.
            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Saved first so that getOrderRecordId(), read in the next steps, holds the identifier
            // save has given the record before it is copied into the dependent objects.
            sharedSession.save(orderRecordDTO);
            
            // the billing contact data refers to the freshly saved order record
            orderRecordDTO.getBillingContactDataDTO().setOrderRecordId(orderRecordDTO.getOrderRecordId());
            // The billing contact data is saved only after it carries the record's id. If
            // getBillingContactDataDTO() returns null, the line above throws NullPointerException,
            // which the catch wraps.
            sharedSession.save(orderRecordDTO.getBillingContactDataDTO());
            
            // save all order items for the given order record
            Iterator orderItems = orderRecordDTO.getOrderItemSet().iterator();
            // An empty item set simply skips the loop. If any step in this method fails, the
            // objects saved before it remain in the session; the catch only logs and wraps the
            // exception.
            while(orderItems.hasNext()) {
                
                // The raw Iterator needs this cast. An element that is not an OrderItemDTO throws
                // ClassCastException, which also comes back as DAOException.
                OrderItemDTO orderItem = (OrderItemDTO) orderItems.next();
                // Each item gets the parent's id before its own save, in the same way as the
                // billing contact data above.
                orderItem.setOrderRecordId(orderRecordDTO.getOrderRecordId());
                sharedSession.save(orderItem);
            }
        }
        catch (Exception e) {
            
            logger.fatal("Problem saving an order record.", e);
            throw new DAOException("Problem saving an order record!", e);
        }
    }
        
    /**
     * The method updates the given order record. We do not update any associations here
     * 
     */
    public void update(OrderRecordDTO orderRecordDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->update")
                .append("orderRecordDTO", orderRecordDTO).toString());
            
        try {

            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Session.update reattaches the given instance and schedules its state to be written.
            // Hibernate throws if the session already holds a different instance with the same
            // identifier, and that arrives here as DAOException.
            sharedSession.update(orderRecordDTO);
        }
        catch (Exception e) {
            
            logger.fatal("Problem updating an order record.", e);
            throw new DAOException("Problem updating an order record!", e);
        }
    }
    
    /**
     * The method updates the given payment account. We do not update any associations here
     * 
     */
    public void update(UserPaymentAccountDTO paymentAccountDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->update")
                .append("paymentAccountDTO", paymentAccountDTO).toString());
            
        try {

            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Same reattaching update as for order records, applied only to the payment account
            // object passed in.
            sharedSession.update(paymentAccountDTO);
        }
        catch (Exception e) {
            
            logger.fatal("Problem updating a payment account.", e);
            throw new DAOException("Problem updating a payment account!", e);
        }
    }
        
    /**
     * Creates the given payment transaction
     */
    public void create(PaymentTransactionDTO paymentTransactionDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->create")
                .append("paymentTransactionDTO", paymentTransactionDTO).toString());
            
        try {

            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Only the transaction itself is saved. Unlike the order-record and payment-account
            // creates, no dependent object is saved here.
            sharedSession.save(paymentTransactionDTO);
        }
        catch (Exception e) {
            
            logger.fatal("Problem saving a payment transaction.", e);
            throw new DAOException("Problem saving a payment transaction!", e);
        }
    }
        
    /**
     * Creates the given product item
     */
    public void create(ProductItemDTO productItemDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->create")
                .append("productItemDTO", productItemDTO).toString());
            
        try {

            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // A single save of the product item, with entry logging only, like the other write
            // methods.
            sharedSession.save(productItemDTO);
        }
        catch (Exception e) {
            
            logger.fatal("Problem saving a product item.", e);
            throw new DAOException("Problem saving a product item!", e);
        }
    }
    
    /**
     * The method updates the given product item. We do not update any associations here
     * 
     */
    public void update(ProductItemDTO productItemDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->update")
                .append("productItemDTO", productItemDTO).toString());
            
        try {

            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Same reattaching update as the other update methods; a conflicting instance in the
            // session ends as DAOException.
            sharedSession.update(productItemDTO);
        }
        catch (Exception e) {
            
            logger.fatal("Problem updating a product item.", e);
            throw new DAOException("Problem updating a product item!", e);
        }
    }
        
    /**
     * Deletes the given payment transaction
     */
    public void delete(PaymentTransactionDTO paymentTransactionDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->delete")
                .append("paymentTransactionDTO", paymentTransactionDTO).toString());
            
        try {

            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Session.delete schedules removal of the given instance; it accepts an object
            // attached to this session or a detached one with its identifier set.
            sharedSession.delete(paymentTransactionDTO);
        }
        catch (Exception e) {
            
            logger.fatal("Problem deleting a payment transaction.", e);
            throw new DAOException("Problem deleting a payment transaction!", e);
        }
    }
            
    /**
     * Creates the given payment account; note that it also creates the associated
     * moneybookers account and the one for bank transfer.
     */
    public void create(UserPaymentAccountDTO userPaymentAccountDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->create")
                .append("userPaymentAccountDTO", userPaymentAccountDTO).toString());
            
        try {

            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The account is saved before its Moneybookers and bank accounts. Unlike the
            // order-record create, no id is copied into the dependents here. If a later save
            // fails, the objects saved before it remain pending in the session.
            sharedSession.save(userPaymentAccountDTO);
            sharedSession.save(userPaymentAccountDTO.getMoneybookersAccountDTO());
            sharedSession.save(userPaymentAccountDTO.getBankAccountDTO());
        }
        catch (Exception e) {
            
            logger.fatal("Problem saving a payment account.", e);
            throw new DAOException("Problem saving a payment account!", e);
        }
    }
        
    /**
     * The method updates the given payment transaction. We do not update any associations here
     * 
     */
    public void update(PaymentTransactionDTO paymentTransactionDTO) throws DAOException {

        logger.debug(new ToStringBuilder(this).append("-->update")
                .append("paymentTransactionDTO", paymentTransactionDTO).toString());
            
        try {

            Session sharedSession = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Same reattaching update for payment transactions, with failures logged at fatal
            // level and wrapped in DAOException.
            sharedSession.update(paymentTransactionDTO);
        }
        catch (Exception e) {
            
            logger.fatal("Problem updating a payment transaction.", e);
            throw new DAOException("Problem updating a payment transaction!", e);
        }
    }
        
}
