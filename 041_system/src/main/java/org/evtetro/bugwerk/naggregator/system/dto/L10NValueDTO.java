package org.evtetro.bugwerk.naggregator.system.dto;

/**
 * A single l10n value for a key, language and type.
 * 
 */
public class L10NValueDTO {
    /**
     * Null for values built by either constructor; only setId assigns it here.
     */
    private Long id;
    private String l10nKey;
    private String l10nValue;
    private String l10nType;
    private String languageCode;
    /**
     * typeDTO and localeDTO are held apart from the l10nType and languageCode strings; nothing in
     * this class keeps them in step.
     */
    private L10NTypeDTO typeDTO;
    private LocaleDTO localeDTO;

    /**
     * Default constructor.
     */
    public L10NValueDTO() {
    }
    
    /**
     * Initializes a l10n entry.
     * @param l10nKey The key.
     * @param languageCode The language code.
     * @param l10nType The l10n type.
     * @param l10nValue The value.
     */
    public L10NValueDTO(String l10nKey, String languageCode,
            String l10nType, String l10nValue) {
        // Goes through the setters, so any null argument throws IllegalArgumentException and no
        // object is built; empty strings are accepted.
        setL10nKey(l10nKey);
        setLanguageCode(languageCode);
        setL10nType(l10nType);
        setL10nValue(l10nValue);
    }
    
    /**
     * Returns the id for this object.
     * 
     * @return The id.
     */
    public Long getId() {
        return id;
    }
    
    /**
     * Sets the id for this object.
     * 
     * @param id The id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the l10n key.
     * 
     * @return The l10n key.
     */
    public String getL10nKey() {
        return l10nKey;
    }
    
    /**
     * Sets the l10n key.
     * 
     * @param key The l10n key.
     */
    public void setL10nKey(String key) {
        // Null is rejected but an empty string is not; SystemDAO.findL10NValue is what refuses
        // empty keys.
        if(key == null) {
            throw new IllegalArgumentException("Cannot set l10nKey, is null.");
        }
        this.l10nKey = key;
    }
    
    /**
     * Returns the type for this value.
     * 
     * @return The type for this value.
     */
    public String getL10nType() {
        return l10nType;
    }
    
    /**
     * Sets the type for this value.
     * 
     * @param type The type for this value.
     */
    public void setL10nType(String type) {
        if(type == null) {
            throw new IllegalArgumentException("Cannot set l10nType, is null.");
        }
        this.l10nType = type;
    }    

    /**
     * Returns this entry's value.
     * 
     * @return The entry's value.
     */
    public String getL10nValue() {
        return l10nValue;
    }
    
    /**
     * Sets this entry's value.
     * 
     * @param value This entry's value.
     */
    public void setL10nValue(String value) {
        // A null value throws IllegalArgumentException, which ModifyL10NCommand turns into
        // InvalidCommandArgumentException.
        if(value == null) {
            throw new IllegalArgumentException("Cannot set l10nValue, is null.");
        }
        this.l10nValue = value;
    }
    
    /**
     * Returns the language code for this value.
     * 
     * @return The language code for this value.
     */
    public String getLanguageCode() {
        return languageCode;
    }
    
    /**
     * Sets the language code for this value.
     * 
     * @param languageCode The language code for this value.
     */
    public void setLanguageCode(String languageCode) {
        if(languageCode == null) {
            throw new IllegalArgumentException("Cannot set languageCode, is null.");
        }
        this.languageCode = languageCode;
    }
    
    /**
     * Returns the l10n type.
     * 
     * @return The l10n type.
     */
    public L10NTypeDTO getTypeDTO() {
        return typeDTO;
    }

    /**
     * Sets the l10n type.
     * 
     * @param typeDTO The l10n type.
     */
    public void setTypeDTO(L10NTypeDTO typeDTO) {
        this.typeDTO = typeDTO;
    }
    
    /**
     * Returns the locale.
     * 
     * @return The locale.
     */
    public LocaleDTO getLocaleDTO() {
        return localeDTO;
    }
    
    /**
     * Sets the locale.
     * 
     * @param localeDTO The locale.
     */
    public void setLocaleDTO(LocaleDTO localeDTO) {
        this.localeDTO = localeDTO;
    }
}
