/*
 * Turns the quota profile DTOs into web beans for a given locale and keeps them sorted, giving the
 * page a fixed list to choose from.
 */
package org.evtetro.bugwerk.naggregator.web.bean.ticket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean;

public class TicketConstantsWebBean
{
    private QuotaProfileWebBean[] quotaProfileBeanArray;

    
    public TicketConstantsWebBean()
    {
    }
    
    
    /**
     * Wraps each DTO in input order, converts the list to a typed array and sorts it in place by
     * the natural order of QuotaProfileWebBean, which Arrays.sort requires to be Comparable. An
     * empty input gives an empty array. An exception from building any wrapper propagates, and no
     * instance is made.
     */
    public TicketConstantsWebBean(
            Locale locale, 
            QuotaProfileDTO[] quotaProfileDTOArray ) throws Exception
    {
        List profileList = new ArrayList();
        
        for (Iterator it = Arrays.asList( quotaProfileDTOArray ).iterator(); it.hasNext(); )
        {
            QuotaProfileDTO quotaProfileDTO = 
                    (QuotaProfileDTO)it.next();
            
            profileList.add( 
                    new QuotaProfileWebBean(
                            locale, 
                            quotaProfileDTO ) );
        }
        
        this.quotaProfileBeanArray = 
            (QuotaProfileWebBean[])profileList.toArray(
                    new QuotaProfileWebBean[0] );
        Arrays.sort( quotaProfileBeanArray );
    }

    
    public QuotaProfileWebBean[] getQuotaProfileBeanArray()
    {
        return quotaProfileBeanArray;
    }

    
    public void setQuotaProfileBeanArray( QuotaProfileWebBean[] quotaProfileBeanArray )
    {
        this.quotaProfileBeanArray = quotaProfileBeanArray;
    }
    
}
