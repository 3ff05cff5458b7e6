/*
 * Holds one localized value for display: the text, its type key and its language code, plus nested
 * web beans for the type and the locale that are built from the same DTO. Instances sort by
 * language code through compareTo.
 */
package org.evtetro.bugwerk.naggregator.web.bean.system;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.web.bean.L10NTypeWebBean;

public class L10NValueWebBean implements Comparable
{
    private String value;
    
    private String languageCode;
    private String type;
    
    private L10NTypeWebBean typeBean;
    private LocaleWebBean localeWebBean;
    
    
    public L10NValueWebBean()
    {
    }
    
    /**
     * Copies the plain strings from the DTO and builds both nested beans with the given display
     * locale. The DTO, its type and its locale must be non-null, since each is dereferenced.
     */
    public L10NValueWebBean(
            Locale locale, 
            L10NValueDTO valueBean )
    {
        value = valueBean.getValue();
        type = valueBean.getType().getL10NType();
        languageCode = valueBean.getLocale().getLanguageCode();
        
        typeBean = new L10NTypeWebBean( locale, valueBean.getType() );
        localeWebBean = new LocaleWebBean( locale, valueBean.getLocale() );
    }
    
    
    /**
     * Starts all three strings as empty strings rather than null. typeBean and localeWebBean stay
     * null.
     */
    public L10NValueWebBean( Locale locale )
    {
        value = "";
        type = "";
        languageCode = "";
    }

    
    public String getLanguageCode()
    {
        return languageCode;
    }

    public void setLanguageCode( String languageCode )
    {
        this.languageCode = languageCode;
    }

    public String getType()
    {
        return type;
    }

    public void setType( String type )
    {
        this.type = type;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue( String value )
    {
        this.value = value;
    }

    public LocaleWebBean getLocaleWebBean()
    {
        return localeWebBean;
    }

    public void setLocaleWebBean( LocaleWebBean localeWebBean )
    {
        this.localeWebBean = localeWebBean;
    }

    public L10NTypeWebBean getTypeBean()
    {
        return typeBean;
    }

    public void setTypeBean( L10NTypeWebBean typeBean )
    {
        this.typeBean = typeBean;
    }

    /**
     * Orders by language code alone, using the Collator of the JVM default locale, so two values
     * with the same code but different types compare as equal. An object of any other class also
     * yields 0.
     */
    public int compareTo( Object obj )
    {
        if ( !( obj instanceof L10NValueWebBean ) )
        {
            return 0;
        }
        
        return Collator.getInstance().compare( 
                this.getLanguageCode(),
                ( (L10NValueWebBean)obj ).getLanguageCode() );
    }

}
