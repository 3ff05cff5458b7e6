/*
 * Holds the postal contact data of one user and validates it by account type: consumer records
 * take personal names and may not use the "com/org" salutation, while corporate records take
 * company fields instead. The nine-argument constructor and alterData run the private check
 * methods before storing values, so they are the validated ways to fill the object; every setter
 * except setCity stores values unchecked. alterData reads the stored isConsumer, salutation and
 * companyTitle, so the account type and salutation must already be set before it is called. A
 * linked UserDTO and SalutationDTO can be attached through their setters.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contact data of a user, either of a consumer or of a corporate account.
 */
public class UserContactDataDTO implements Serializable {

private final static Log logger = LogFactory.getLog(UserContactDataDTO.class);
	
	public UserContactDataDTO() {}
	
	/**
	 * Validates in a fixed order and throws IllegalArgumentException on the first rule that fails.
	 * Null first names, last names and company titles pass, while the four address fields are
	 * mandatory. For a consumer, a company title of "" is accepted, but any non-empty one is
	 * rejected.
	 */
	public UserContactDataDTO(String salutation, String firstName, String lastName, String companyTitle, 
			String streetAddress, String postalCode, String city, String country, Boolean isConsumer) throws IllegalArgumentException {
		checkSalutation(salutation);	            
		this.salutation = salutation;
		if(isConsumer == null) {
			throw new IllegalArgumentException("No account type given (consumer/corporate account).");
		}
		if(isConsumer) {
			// consumer configuration
			if(SalutationDTO.COM_ORG_SALUTATION.equals(salutation)) {
				throw new IllegalArgumentException("Given salutation is invalid for a consumer account.");
			}
			if(companyTitle != null && companyTitle.length() > 0) {
				throw new IllegalArgumentException("Ambiguous data: company title ('" + companyTitle + "') given for a consumer account.");
			}
			checkFirstName(firstName);
			checkLastName(lastName);
			this.firstName = firstName;
			this.lastName = lastName;
		} else {
			// corporate configuration
			checkCompanyTitle(companyTitle);
			this.companyTitle = companyTitle;
		}
		checkStreetAddress(streetAddress);
		checkPostalCode(postalCode);
		checkCity(city);
		checkCountry(country);
		this.streetAddress = streetAddress;
		this.postalCode = postalCode;
		this.city = city;
		this.countryCode = country;
		this.isConsumer = isConsumer;
	}
	
	/**
	 * Alters the data in both consumer and corporate mode.
	 */
	public void alterData(String firstName, String lastName, String companyName, String companyNick, 
			String street, String city, String postalCode, String country, String vatId) {
		if(isConsumer()) {
			// consumer configuration
			if(SalutationDTO.COM_ORG_SALUTATION.equals(salutation)) {
				throw new IllegalArgumentException("Given salutation is invalid for a consumer account.");
			}
			if(companyTitle != null) {
				throw new IllegalArgumentException("Ambiguous data: company title given for a consumer account.");
			}			
			checkFirstName(firstName);
			checkLastName(lastName);
			this.firstName = firstName;
			this.lastName = lastName;
		} else {
			// corporate configuration
			checkCompanyTitle(companyName);
			this.companyTitle = companyName;
			checkCompanyNick(companyNick);
			this.companyNick = companyNick;
			checkVatId(vatId);
			this.vatId = vatId;
		}
		checkStreetAddress(street);
		checkPostalCode(postalCode);
		checkCity(city);
		checkCountry(country);
		this.streetAddress = street;
		this.postalCode = postalCode;
		this.city = city;
		this.countryCode = country;
	}
	
    /**
     * Required; accepts 1 to 32 characters, so null, "" and a 33-character value all throw.
     */
    private void checkSalutation(String salutation) throws IllegalArgumentException {
        if (salutation == null || salutation.length() == 0 || salutation.length() > 32) {
            throw new IllegalArgumentException("Given salutation '" + salutation + "' is invalid.");
        }
    }

    /**
     * null is allowed, so a consumer may be stored without a first name; only an empty or
     * over-128-character value fails, and checkLastName applies the same rule.
     */
    private void checkFirstName(String firstName) throws IllegalArgumentException {
        if (firstName != null && (firstName.length() == 0 || firstName.length() > 128)) {
            throw new IllegalArgumentException("Given first name '" + firstName + "' is invalid (length 1-128).");
        }
    }

    private void checkLastName(String lastName) throws IllegalArgumentException {
        if (lastName != null && (lastName.length() == 0 || lastName.length() > 128)) {
            throw new IllegalArgumentException("Given last name '" + lastName + "' is invalid (length 1-128).");
        }
    }
	
    /**
     * null passes; otherwise 5 to 128 characters are required, so a four-letter title such as
     * "Abcd" is rejected.
     */
    private void checkCompanyTitle(String companyTitle) throws IllegalArgumentException {
        if (companyTitle != null && (companyTitle.length() < 5 || companyTitle.length() > 128)) {
            throw new IllegalArgumentException("Given company title '" + companyTitle + "' is invalid (length 5-128).");
        }
    }

    /**
     * null and "" both pass; only a length over 32 fails.
     */
    private void checkCompanyNick(String companyNick) throws IllegalArgumentException {
        if (companyNick != null && companyNick.length() > 32) {
            throw new IllegalArgumentException("Given company nick '" + companyNick + "' is invalid (length 0-32).");
        }
    }

    /**
     * Street address, postal code, city and country share one pattern: required, non-empty, with
     * upper bounds of 128, 16, 32 and 4 characters.
     */
    private void checkStreetAddress(String streetAddress) throws IllegalArgumentException {
        if (streetAddress == null || streetAddress.length() == 0 || streetAddress.length() > 128) {
            throw new IllegalArgumentException("Given street address '" + streetAddress + "' is invalid (length 1-128).");
        }
    }

    private void checkPostalCode(String postalCode) throws IllegalArgumentException {
        if (postalCode == null || postalCode.length() == 0 || postalCode.length() > 16) {
            throw new IllegalArgumentException("Given postalCode '" + postalCode + "' is invalid (length 1-16).");
        }        
    }

    private void checkCity(String city) throws IllegalArgumentException {
        if (city == null || city.length() == 0 || city.length() > 32) {
            throw new IllegalArgumentException("Given city '" + city + "' is invalid (length 1-32).");
        }
    }

    /**
     * At most four characters, so a two-letter code like "DE" passes; callers store the result in
     * countryCode.
     */
    private void checkCountry(String country) throws IllegalArgumentException {
        if (country == null || country.length() == 0 || country.length() > 4) {
            throw new IllegalArgumentException("Given country '" + country + "' is invalid.");
        }
    }

    /**
     * Optional like companyNick; null passes and only a length over 64 throws.
     */
    private void checkVatId(String vatId) throws IllegalArgumentException {
        if (vatId != null && vatId.length() > 64) {
            throw new IllegalArgumentException("Given VAT ID '" + vatId + "' is invalid (length 0-64).");
        }
    }

	private String userName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	private String salutation;

	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) throws IllegalArgumentException {
		this.salutation = salutation;
	}

	private String firstName;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String name) throws IllegalArgumentException {
		this.firstName = name;
	}

	private String lastName;

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String name) throws IllegalArgumentException {
		this.lastName = name;
	}

	private String companyTitle;

	public String getCompanyTitle() {
		return companyTitle;
	}

	public void setCompanyTitle(String companyTitle) throws IllegalArgumentException {
		this.companyTitle = companyTitle;
	}

	private String companyNick;

	public String getCompanyNick() {
		return companyNick;
	}

	public void setCompanyNick(String companyNick) throws IllegalArgumentException {
		this.companyNick = companyNick;
	}

	private String streetAddress;

	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) throws IllegalArgumentException {
		this.streetAddress = streetAddress;
	}

	private String postalCode;

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) throws IllegalArgumentException {
		this.postalCode = postalCode;
	}

	private String city;

	public String getCity() {
		return city;
	}

	/**
	 * The only setter that validates; an invalid city throws before assignment, so the old value
	 * stays.
	 */
	public void setCity(String city) throws IllegalArgumentException {
		checkCity(city);
		this.city = city;
	}

	private String vatId;

	public String getVatId() {
		return vatId;
	}

	public void setVatId(String vatId) {
		this.vatId = vatId;
	}

	private String countryCode;

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String country) throws IllegalArgumentException {
		this.countryCode = country;
	}

    /**
     * Neither the constructor nor alterData sets this or salutationDTO, and toString omits both;
     * callers attach them separately.
     */
    private UserDTO userDTO;
    
    public UserDTO getUserDTO() {
        return userDTO;
    }

    public void setUserDTO(UserDTO userDTO) {
        this.userDTO = userDTO;
    }

    private SalutationDTO salutationDTO;
    
    public SalutationDTO getSalutationDTO() {
        return salutationDTO;
    }

    public void setSalutationDTO(SalutationDTO salutationDTO) {
        this.salutationDTO = salutationDTO;
    }

	// whether the contact data belongs to a consumer or to a corporate account
	private boolean isConsumer;

	public boolean isConsumer() {
		return isConsumer;
	}

	/**
	 * Changing this after construction decides which branch alterData takes on its next call.
	 */
	public void setConsumer(boolean isConsumer) {
		this.isConsumer = isConsumer;
	}
	
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("userName", userName)
                                        .append("salutation", salutation)
                                        .append("firstName", firstName)
                                        .append("lastName", lastName)
                                        .append("companyTitle", companyTitle)
                                        .append("streetAddress", streetAddress)
                                        .append("postalCode", postalCode)
                                        .append("city", city)
                                        .append("country", countryCode)
                                        .append("isConsumer", isConsumer)
                                        .toString();
    }
}
