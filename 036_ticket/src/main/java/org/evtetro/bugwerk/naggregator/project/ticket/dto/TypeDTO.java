package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean;

/**
 * Data Transfer Objekt des TypeBean.
 */
public class TypeDTO extends TypeBean {

	/**
	 * Default Konstruktor
	 */
	public TypeDTO() {
	}
	
	/**
	 * Kopier-Konstruktor.
	 * 
	 * @param bean	Bean, aus dem kopiert werden soll
	 */
	public TypeDTO(TypeBean bean) {
		// Only the fields handled by the superclass copy constructor are copied.
		super(bean);
	}
	
	/**
	 * Felder-Konstruktor.
	 * 
	 * @param name		ticket type key
	 * @param l10n		l10n key to access a verbose and presentable type description
	 */
	public TypeDTO(String name, String l10n) {
		super(name, l10n);
	}


	/**
	 * @hibernate.id column = "id" type = "string"
	 */
	public String getTicketType() {
		// The type key also serves as the string identifier, so each key stands for exactly one
		// stored type.
		return super.getTicketType();
	}
	
	/**
	 * @return Returns the l10n key.
	 * @hibernate.property column = "l10nkey"
	 */
	public String getL10NKey() {
		return super.getL10NKey();
	}
}
