package org.evtetro.bugwerk.naggregator.system.dto;

/**
 * Provides all possible types for l10n values.
 * 
 */
public class L10NTypeDTO {
    /**
     * The two type names this class defines as constants.
     */
    public static final String LABEL_TYPE = "label";
    public static final String DESCRIPTION_TYPE = "description";
    
    private String l10nType;
    private String l10nKey;
    
    /**
     * Returns the l10n type as String.
     * 
     * @return The l10n type.
     */
    public String getL10nType() {
        return l10nType;
    }
    
    /**
     * Sets the l10n type.
     * 
     * @param key The l10n type.
     */
    public void setL10nType(String key) {
        // Unlike L10NValueDTO, no null check: type and key may be null here.
        l10nType = key;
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
        l10nKey = key;
    }    
}
