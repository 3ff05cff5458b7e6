/*
 * Wraps the language code of a system locale bean for the web layer and orders such wrappers by
 * that code.
 */
package org.evtetro.bugwerk.naggregator.web.bean.system;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;

public class LocaleWebBean implements Comparable
{
    private String languageCode;
    
    
    public LocaleWebBean()
    {
    }
    
    
    /**
     * Only the language code is taken from the system bean; the locale argument is not kept.
     */
    public LocaleWebBean( Locale locale, LocaleBean systemLocaleBean )
    {
        languageCode = systemLocaleBean.getLanguageCode();
    }
    
    
    public String getLanguageCode()
    {
        return languageCode;
    }

    
    public void setLanguageCode( String languageCode )
    {
        this.languageCode = languageCode;
    }

    /**
     * Compares codes with the default-locale Collator. An argument that is not a LocaleWebBean
     * counts as equal and gives 0.
     */
    public int compareTo( Object obj )
    {
        if ( !( obj instanceof LocaleWebBean ) )
        {
            return 0;
        }
        
        return Collator.getInstance().compare( 
                this.getLanguageCode(),
                ( (LocaleWebBean)obj ).getLanguageCode() );
    }

}
