package org.evtetro.bugwerk.naggregator.user.web.bean.constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.user.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.CountryWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.SalutationWebBean;

/**
 * This web bean contains a set of constants that are by nature something like a database select. They are not country IDs
 * or What Not. Examples are salutation beans, country beans and so on. It is assumed that they are static and thus can be
 * cached. The constants - despite bearing and internal ID - are identified by unique keys. Again, these are *not* the ID's.
 */
public class UserConstantsWebBean {

//..................................................................................................................................

	private CountryWebBean[] countryBeanArray;
	private SalutationWebBean[] salutationBeanArray;
	
//..................................................................................................................................

	public UserConstantsWebBean() {
		
	}
	
	/**
	 * Warning ... this performs L10N lookups with the given locale, so be careful to not specify the client locale.
	 */
	public UserConstantsWebBean(Locale serverLocale,SalutationDTO[] salutationDTOArray,CountryDTO[] countryDTOArray) throws DAOException {
		
		// Salutations
		
		ArrayList list = new ArrayList();
		// A null salutation array throws here; an empty one yields an empty, never null, bean
		// array. Each bean is localised with the server locale passed in.
		for (Iterator i = Arrays.asList(salutationDTOArray).iterator(); i.hasNext(); ) {
			SalutationDTO salutationDTO = (SalutationDTO) i.next();
			list.add(new SalutationWebBean(serverLocale,salutationDTO));
		}
		salutationBeanArray = (SalutationWebBean[]) list.toArray(new SalutationWebBean[0]);
		// Sorting must follow construction, because salutations are ordered by their localised
		// labels, not by key.
		Arrays.sort(salutationBeanArray);
		
		// Countries

		list = new ArrayList();
		for (Iterator i = Arrays.asList(countryDTOArray).iterator(); i.hasNext(); ) {
			CountryDTO countryDTO = (CountryDTO) i.next();
			list.add(new CountryWebBean(serverLocale,countryDTO));
		}
		countryBeanArray = (CountryWebBean[]) list.toArray(new CountryWebBean[0]);
		// Arrays.sort needs CountryWebBean to be Comparable, else it throws ClassCastException
		// once two or more countries are present.
		Arrays.sort(countryBeanArray);
	}

//..................................................................................................................................

	public CountryWebBean[] getCountryBeanArray() {
		// Hands out the cached array itself, so a caller that reorders or overwrites entries
		// changes it for every later reader.
		return countryBeanArray;
	}

	public void setCountryBeanArray(CountryWebBean[] countryWebBeans) {
		this.countryBeanArray = countryWebBeans;
	}

	public SalutationWebBean[] getSalutationBeanArray() {
		return salutationBeanArray;
	}

	public void setSalutationBeanArray(SalutationWebBean[] salutationWebBeans) {
		this.salutationBeanArray = salutationWebBeans;
	}
}
