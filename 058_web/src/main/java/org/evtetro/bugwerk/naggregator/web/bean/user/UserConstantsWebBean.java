/*
 * Collects the salutation, country, activation-state and role constants for the user views, each
 * turned into a localised web bean and sorted. The constructor runs the same four steps for each
 * group in turn. It wraps every DTO with the locale, copies the list into a typed array, and sorts
 * that array by the beans' own compareTo. A page then reads the four arrays through the getters in
 * that sorted order, and the setters can replace an array wholesale.
 */
package org.evtetro.bugwerk.naggregator.web.bean.user;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.CountryWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;

/**
 * A bean representing all security relevant constants localised for the web. Used e.g. for the user
 * detail views.
 */
public class UserConstantsWebBean {
    private CountryWebBean[] countryBeanArray;
    private SalutationWebBean[] salutationBeanArray;
    private UserActivationStateWebBean[] activationStateBeanArray;
    private UserRoleWebBean[] userRoleBeanArray;

    public UserConstantsWebBean() {
    }

    /**
     * Construct an UserConstantsWebBean with localised and sorted copies of the given constants.
     * 
     * @param locale
     * @param salutations
     * @param countries
     * @param userActivationStates
     * @param userRoles
     * @throws org.evtetro.bugwerk.naggregator.system.util.DAOException
     */
    public UserConstantsWebBean(Locale locale, SalutationDTO[] salutations, CountryDTO[] countries,
	    UserActivationStateDTO[] userActivationStates, UserRoleDTO[] userRoles) throws DAOException {
	// Each group fills a new list. An empty input array gives an empty bean array, while a null
	// one fails in Arrays.asList with a NullPointerException.
	List beanList = new ArrayList();
	SalutationDTO salutation;

	/*
	 * Localize salutations.
	 */
	for (Iterator iter = Arrays.asList(salutations).iterator(); iter.hasNext();) {
	    salutation = (SalutationDTO) iter.next();
	    beanList.add(new SalutationWebBean(locale, salutation));
	}

	// The zero-length typed array fixes the runtime element type, so the cast to
	// SalutationWebBean[] holds.
	this.salutationBeanArray = (SalutationWebBean[]) beanList.toArray(new SalutationWebBean[0]);

	// Sorted by localised label via compareTo.
	Arrays.sort(salutationBeanArray);

	// A fresh list stops salutation beans from leaking into the country array. A shared list would
	// make toArray(new CountryWebBean[0]) fail with ArrayStoreException.
	beanList = new ArrayList();

	CountryDTO country;

	/*
	 * Localize countries.
	 */
	for (Iterator iter = Arrays.asList(countries).iterator(); iter.hasNext();) {
	    country = (CountryDTO) iter.next();
	    beanList.add(new CountryWebBean(locale, country));
	}

	// The sort needs CountryWebBean to be Comparable, or Arrays.sort throws ClassCastException.
	this.countryBeanArray = (CountryWebBean[]) beanList.toArray(new CountryWebBean[0]);

	// Again, we want them sorted so we're using the compareTo.
	Arrays.sort(countryBeanArray);

	beanList = new ArrayList();
	UserActivationStateDTO userActivationState;

	for (Iterator iter = Arrays.asList(userActivationStates).iterator(); iter.hasNext();) {
	    userActivationState = (UserActivationStateDTO) iter.next();
	    beanList.add(new UserActivationStateWebBean(locale, userActivationState));
	}

	this.activationStateBeanArray =
	    (UserActivationStateWebBean[]) beanList.toArray(new UserActivationStateWebBean[0]);
	// Activation states are ordered by UserActivationStateWebBean's compareTo, under the same
	// Comparable requirement as the countries.
	Arrays.sort(activationStateBeanArray);

	beanList = new ArrayList();
	UserRoleDTO userRole;

	for (Iterator iter = Arrays.asList(userRoles).iterator(); iter.hasNext();) {
	    userRole = (UserRoleDTO) iter.next();
	    // This uses the two-argument UserRoleWebBean constructor, so roleReferenced stays false on
	    // every role bean here.
	    beanList.add(new UserRoleWebBean(locale, userRole));
	}

	this.userRoleBeanArray = (UserRoleWebBean[]) beanList.toArray(new UserRoleWebBean[0]);
	// Roles sort by localised label, compared with the default-locale Collator.
	Arrays.sort(userRoleBeanArray);
    }

    public CountryWebBean[] getCountryBeanArray() {
	return countryBeanArray;
    }

    public void setCountryBeanArray(CountryWebBean[] countryBeanArray) {
	this.countryBeanArray = countryBeanArray;
    }

    public SalutationWebBean[] getSalutationBeanArray() {
	return salutationBeanArray;
    }

    public void setSalutationBeanArray(SalutationWebBean[] salutationBeanArray) {
	this.salutationBeanArray = salutationBeanArray;
    }

    public UserActivationStateWebBean[] getActivationStateBeanArray() {
	return activationStateBeanArray;
    }

    public void setActivationStateBeanArray(UserActivationStateWebBean[] activationStateBeanArray) {
	this.activationStateBeanArray = activationStateBeanArray;
    }

    public UserRoleWebBean[] getUserRoleBeanArray() {
	return userRoleBeanArray;
    }

    public void setUserRoleBeanArray(UserRoleWebBean[] userRoleBeanArray) {
	this.userRoleBeanArray = userRoleBeanArray;
    }
}
