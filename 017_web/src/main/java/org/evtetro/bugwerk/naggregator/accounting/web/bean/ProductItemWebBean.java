/*
 * Turns a stored product item into a view bean for one locale. The constructor copies the product
 * and group names, turns cent prices into two-decimal amounts, and fetches a localised label and
 * description. For quota or notification regulation groups, it also looks up the profile named by
 * the item's product effect and wraps it in a web bean. The no-argument constructor and the
 * setters let the bean be filled directly instead.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.math.BigDecimal;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean;

public class ProductItemWebBean {

	private String productName;
	
	private String productCategory;
	
	private String label;
	
	private String description;
	
	private BigDecimal monthlyPrice;
	
	private BigDecimal intervalPrice;
	
	private Short intervalLengthInDays;

	private boolean bookable;
	
	private boolean comparable;
	
	private QuotaProfileWebBean quotaProfileBean;
	
	private NotificationProfileWebBean notificationProfileBean;
	
	public ProductItemWebBean() {
		super();
	}

	/**
	 * Every lookup runs at construction, including a database query for regulation groups, so
	 * building many items costs one profile query per regulation item. A null price, group or
	 * localisation key fails here with a NullPointerException.
	 */
	public ProductItemWebBean(Locale locale, ProductItemDTO productItemDTO) throws DAOException {
		
		this.productCategory = productItemDTO.getProductGroup().getProductGroupName();
		this.productName = productItemDTO.getProductName();
		
		// prices are stored in cents
		BigDecimal bd = new BigDecimal((double) productItemDTO.getMonthlyPrice().longValue());
		// Scales cents to currency units, rounding half up at two decimals: 1999 cents becomes
		// 19.99, and 5 becomes 0.05.
		bd = bd.divide(new BigDecimal(100.0d), 2, BigDecimal.ROUND_HALF_UP);;
		this.monthlyPrice = bd;
		
		// The interval price goes through the same conversion, so both prices share scale 2.
		bd = new BigDecimal((double) productItemDTO.getIntervalPrice().longValue());
		bd = bd.divide(new BigDecimal(100.0d), 2, BigDecimal.ROUND_HALF_UP);;
		this.intervalPrice = bd;
		
		this.intervalLengthInDays = productItemDTO.getIntervalLengthInDays();
		
		// Only the language part of the locale is passed, so regional variants such as en_US and
		// en_GB get the same text; label and description differ only by suffix.
		this.label = L10N.localise(
				"accounting",
				productItemDTO.getL10NKey().getL10NKey(),
				locale.getLanguage(),
				"_label");
		
		this.description = L10N.localise(
				"accounting",
				productItemDTO.getL10NKey().getL10NKey(),
				locale.getLanguage(),
				"_description");
		
		this.bookable = productItemDTO.getBookable();
		this.comparable = productItemDTO.getComparable();
		
		try {
		// The two branches exclude each other: an item in any other group leaves both profile
		// beans null, and at most one is ever set.
		if(productItemDTO.getProductGroup().getProductGroupName().equals(ProductGroupBean.GROUP_QUOTA_REGULATION)) {
			QuotaProfileDTO quotaProfileDTO = new TicketDAO().findQuotaProfileByName(productItemDTO.getProductEffect());
			this.quotaProfileBean = new QuotaProfileWebBean(locale, quotaProfileDTO);
			
		} else if(productItemDTO.getProductGroup().getProductGroupName().equals(ProductGroupBean.GROUP_NOTIFICATION_REGULATION)) {
			NotificationProfileDTO notificationProfileDTO = new NotificationDAO().findNotificationProfileByName(productItemDTO.getProductEffect());
			this.notificationProfileBean = new NotificationProfileWebBean(locale, notificationProfileDTO);
		}
		} catch (UnexpectedCommandExecutionException ucee) {
			// Profile lookup failures are rethrown as DAOException, so callers handle the one
			// checked exception the constructor declares.
			throw new DAOException("Problem building the profile bean of a product item.", ucee);
		}

	}

	public Short getIntervalLengthInDays() {
		return intervalLengthInDays;
	}


	public void setIntervalLengthInDays(Short intervalLengthInDays) {
		this.intervalLengthInDays = intervalLengthInDays;
	}


	public BigDecimal getIntervalPrice() {
		return intervalPrice;
	}


	public void setIntervalPrice(BigDecimal intervalPrice) {
		this.intervalPrice = intervalPrice;
	}


	public BigDecimal getMonthlyPrice() {
		return monthlyPrice;
	}


	public void setMonthlyPrice(BigDecimal monthlyPrice) {
		this.monthlyPrice = monthlyPrice;
	}


	public String getProductCategory() {
		return productCategory;
	}


	public void setProductCategory(String productCategory) {
		this.productCategory = productCategory;
	}


	public String getProductName() {
		return productName;
	}


	public void setProductName(String productName) {
		this.productName = productName;
	}

	public boolean isBookable() {
		return bookable;
	}

	public void setBookable(boolean bookable) {
		this.bookable = bookable;
	}

	public boolean isComparable() {
		return comparable;
	}

	public void setComparable(boolean comparable) {
		this.comparable = comparable;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public QuotaProfileWebBean getQuotaProfileBean() {
		return quotaProfileBean;
	}

	public void setQuotaProfileBean(QuotaProfileWebBean quotaProfileBean) {
		this.quotaProfileBean = quotaProfileBean;
	}

	public NotificationProfileWebBean getNotificationProfileBean() {
		return notificationProfileBean;
	}

	public void setNotificationProfileBean(
			NotificationProfileWebBean notificationProfileBean) {
		this.notificationProfileBean = notificationProfileBean;
	}
	
}
