/*
 * Holds the locales and localisation types prepared for a page in a given locale. The
 * three-argument constructor wraps each LocaleDTO in a LocaleWebBean and each L10NTypeDTO in an
 * L10NTypeWebBean, passing the same locale to both, and sorts each result array. The no-argument
 * constructor leaves both arrays null.
 */
package org.evtetro.bugwerk.naggregator.web.bean.system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.web.bean.L10NTypeWebBean;

/**
 * Bean contains system constants for web content usage.
 * 
 */
public class SystemConstantsWebBean
{

    //
    // fields
    private LocaleWebBean[] localeBeanArray;

    private L10NTypeWebBean[] l10NTypeBeanArray;

    // CHECKSTYLE:OFF
    /**
     * ctor.
     */
    public SystemConstantsWebBean() {
    }

    // CHECKSTYLE:ON

    /**
     * ctor.
     * 
     * @param locale
     *            locale
     * @param localeDTOArray
     *            dto array
     * @param typeDTOArray
     *            types
     */
    public SystemConstantsWebBean( final Locale locale, final LocaleDTO[] localeDTOArray,
            final L10NTypeDTO[] typeDTOArray )
    {
        // Both DTO arrays must be non-null, since Arrays.asList is applied to them directly; an
        // empty array gives an empty bean array.
        ArrayList l = new ArrayList();
        for ( Iterator i = Arrays.asList( localeDTOArray ).iterator(); i.hasNext(); ) {
            final LocaleDTO dto = (LocaleDTO)i.next();
            l.add( new LocaleWebBean( locale, dto ) );
        }
        this.localeBeanArray = (LocaleWebBean[])l.toArray( new LocaleWebBean[0] );
        // The order comes from LocaleWebBean's own comparison, not from the order in which the
        // facade returned the locales.
        Arrays.sort( localeBeanArray );

        // A fresh list is taken so that the type beans do not mix with the locale beans already
        // converted.
        l = new ArrayList();
        for ( Iterator i = Arrays.asList( typeDTOArray ).iterator(); i.hasNext(); ) {
            final L10NTypeDTO dto = (L10NTypeDTO)i.next();
            l.add( new L10NTypeWebBean( locale, dto ) );
        }
        this.l10NTypeBeanArray = (L10NTypeWebBean[])l.toArray( new L10NTypeWebBean[0] );
        Arrays.sort( l10NTypeBeanArray );
    }

    public L10NTypeWebBean[] getL10NTypeBeanArray() {
        // Returns the field itself rather than a copy.
        return l10NTypeBeanArray;
    }

    public void setL10NTypeBeanArray( L10NTypeWebBean[] beanArray ) {
        this.l10NTypeBeanArray = beanArray;
    }

    public LocaleWebBean[] getLocaleBeanArray() {
        return localeBeanArray;
    }

    public void setLocaleBeanArray( LocaleWebBean[] localeBeanArray ) {
        this.localeBeanArray = localeBeanArray;
    }

}
