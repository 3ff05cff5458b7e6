/*
 * Billing contact for an order record: user name, personal or company name, postal address, VAT
 * id, an account removal note, and nested salutation and country beans. The setters store values
 * without checks. checkNewEntityIntegrity validates the whole bean and picks organisation or
 * consumer rules by the salutation, and checkExistingEntityIntegrity adds the need for an order
 * record id. Most failures are IllegalArgumentException, but the nested bean checks and the order
 * record id check throw IntegrityCheckException, so callers must handle both.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class BillingContactDataBean implements Serializable, IntegrityRevisableBean
{
    /**
     * The new-entity check ignores this id, but checkExistingEntityIntegrity requires it.
     */
    private Long orderRecordId;
    private String userName;
    private String firstName;
    private String lastName;
    private String companyTitle;
    private String streetAddress;
    private String postalCode;
    private String city;
    private String vatId;
    private Date accountRemovedDate;    
    private String accountRemovedComment;
    private SalutationBean salutation;
    private CountryBean country;

    public BillingContactDataBean()
    {
    }
    
    /**
     * The removal date is copied into a new Date so the two beans do not share a mutable object.
     * The country is copied through CountryBean's copy constructor, which reads from the given
     * country, so the original must have one.
     */
    public BillingContactDataBean(BillingContactDataBean original)
    {
        setOrderRecordId(original.getOrderRecordId());
        setUserName(original.getUserName());
        setFirstName(original.getFirstName());
        setLastName(original.getLastName());
        setCompanyTitle(original.getCompanyTitle());
        setStreetAddress(original.getStreetAddress());
        setPostalCode(original.getPostalCode());
        setCity(original.getCity());
        setVatId(original.getVatId());
        setAccountRemovedDate(original.getAccountRemovedDate() == null ? null : new Date(original.getAccountRemovedDate().getTime()));
        setAccountRemovedComment(original.getAccountRemovedComment());
        setCountry(new CountryBean(original.getCountry()));
        setSalutation(new SalutationBean(original.getSalutation()));
    }
    
    public Long getOrderRecordId()
    {
        return orderRecordId;
    }
    public void setOrderRecordId(Long orderRecordId)
    {
        this.orderRecordId = orderRecordId;
    }
    public String getUserName()
    {
        return userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    public String getFirstName()
    {
        return firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }
    public String getLastName()
    {
        return lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }
    public String getCompanyTitle()
    {
        return companyTitle;
    }
    public void setCompanyTitle(String companyTitle)
    {
        this.companyTitle = companyTitle;
    }
    public String getStreetAddress()
    {
        return streetAddress;
    }
    public void setStreetAddress(String streetAddress)
    {
        this.streetAddress = streetAddress;
    }
    public String getPostalCode()
    {
        return postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }
    public String getCity()
    {
        return city;
    }
    public void setCity(String city)
    {
        this.city = city;
    }
    public String getVatId()
    {
        return vatId;
    }
    public void setVatId(String vatId)
    {
        this.vatId = vatId;
    }
    public Date getAccountRemovedDate()
    {
        return accountRemovedDate;
    }
    /**
     * Stores the given Date itself, so later changes the caller makes to that object show in the
     * bean; only the copy constructor makes a separate copy.
     */
    public void setAccountRemovedDate(Date accountRemovedDate)
    {
        this.accountRemovedDate = accountRemovedDate;
    }
    public String getAccountRemovedComment()
    {
        return accountRemovedComment;
    }
    public void setAccountRemovedComment(String accountRemovedComment)
    {
        this.accountRemovedComment = accountRemovedComment;
    }
    public CountryBean getCountry()
    {
        return country;
    }
    public void setCountry(CountryBean country)
    {
        this.country = country;
    }
    public SalutationBean getSalutation()
    {
        return salutation;
    }
    public void setSalutation(SalutationBean salutation)
    {
        this.salutation = salutation;
    }
    
    public void checkNewEntityIntegrity() throws IntegrityCheckException
    {
        // Salutation is checked for null first because the next lines call into it.
        if (getSalutation() == null)
        {
            throw new IllegalArgumentException("Given salutation is invalid.");
        }
        getSalutation().checkNewEntityIntegrity();

        // Organisation accounts, whose salutation value equals COM_ORG_SALUTATION, need a company
        // title of 5 to 128 characters, so a 4-character title is rejected. First and last names
        // are not checked on this path.
        if (getSalutation().getSalutation().equals(SalutationBean.COM_ORG_SALUTATION))
        {
            if (getCompanyTitle() == null || companyTitle.length() < 5 || companyTitle.length() > 128)
            {
                throw new IllegalArgumentException("Given company title '" + companyTitle + "' is invalid (length 5-128).");
            }
        }
        else
        {
            // Consumer accounts must have no company title at all; any non-null value, even an
            // empty string, is rejected.
            if (getCompanyTitle() != null)
            {
                throw new IllegalArgumentException("Ambiguous data: company title given for a consumer account.");
            }
            // First name is required with 1 to 128 characters. Last name is optional: null passes,
            // otherwise the same length range applies.
            if (getFirstName() == null || getFirstName().length() == 0 || getFirstName().length() > 128)
            {
                throw new IllegalArgumentException("Given first name '" + getFirstName() + "' is invalid (length 1-128).");
            }
            if (getLastName() != null && (getLastName().length() == 0 || getLastName().length() > 128))
            {
                throw new IllegalArgumentException("Given last name '" + getLastName() + "' is invalid (length 1-128).");
            }
        }
        
        // A null country is caught here, before its own integrity check is called.
        if (getCountry() == null)   
        {
            throw new IllegalArgumentException("Given country is invalid.");
        }
        getCountry().checkNewEntityIntegrity();
        
        // Address limits are street 1-128, postal code 1-16 and city 1-32 characters; for example,
        // a 17-character postal code throws, as does an empty city.
        if (getStreetAddress() == null || getStreetAddress().length() == 0 || getStreetAddress().length() > 128)
        {
            throw new IllegalArgumentException("Given street address '" + getStreetAddress() + "' is invalid (length 1-128).");
        }
        if (getPostalCode() == null || getPostalCode().length() == 0 || getPostalCode().length() > 16)
        {
            throw new IllegalArgumentException("Given postalCode '" + getPostalCode() + "' is invalid (length 1-16).");
        }
        if (getCity() == null || getCity().length() == 0 || getCity().length() > 32)
        {
            throw new IllegalArgumentException("Given city '" + getCity() + "' is invalid (length 1-32).");
        }
    }
    
    /**
     * Runs the full new-entity validation first, so a bean that is otherwise valid but lacks an
     * order record id fails only at this last step.
     */
    public void checkExistingEntityIntegrity() throws IntegrityCheckException
    {
        checkNewEntityIntegrity();
        
        if (getOrderRecordId() == null)
        {
        	throw new IntegrityCheckException("No order record id specified.");
        }
    }
    
    public String toString()
    {
        return new ToStringBuilder(this)
            .append("orderRecordId", getOrderRecordId())
            .append("userName", getUserName())
            .append("firstName", getFirstName())
            .append("lastName", getLastName())
            .append("companyTitle", getCompanyTitle())
            .append("streetAddress", getStreetAddress())
            .append("postalCode", getPostalCode())
            .append("city", getCity())
            .append("vatId", getVatId())
            .append("accountRemovedDate", getAccountRemovedDate())
            .append("accountRemovedComment", getAccountRemovedComment())
            .append("vatId", getVatId())
            .append("salutation", getSalutation())
            .append("country", getCountry())
            .toString();
    }
}
