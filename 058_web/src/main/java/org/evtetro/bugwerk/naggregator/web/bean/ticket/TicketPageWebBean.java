/*
 * Computes paging state for a list of tickets. From the total ticket count, a zero-based page
 * index and a page size, it derives the page count, whether next and previous pages exist, and
 * their indexes, both zero-based (internal) and one-based for display. The constructor also looks
 * up the synchronization facade through the service locator. The ticket array, the selected ticket
 * and pageTicketCount are not set by the constructor; only their setters change them.
 */
package org.evtetro.bugwerk.naggregator.web.bean.ticket;

import java.util.Locale;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class TicketPageWebBean
{
    
    private Locale locale;
    
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    
    /**
     * Zero-based positions. The matching fields without the internal prefix hold the same
     * positions plus one, for display.
     */
    private int internalPageIndex;
    private int internalNextPageIndex;
    private int internalPreviousPageIndex;
    
    private int pageIndex;
    private int nextPageIndex;
    private int previousPageIndex;
    
    private int pageCount;
    private int ticketCount;
    private int pageTicketCount;
    
    private TicketWebBean[] ticketBeanArray;
    private TicketWebBean selectedTicketBean;

    private SyncFacadeLocal syncFacadeLocal;
    
    public TicketPageWebBean(
            Locale locale, 
            TicketDTO[] ticketBeanArray,
            int beanCount,
            Integer pageIndex,
            Integer pageItemCount ) throws
    DAOException,
    InvalidCommandArgumentException,
    UnexpectedCommandExecutionException 
    {
        // Accepts only a non-null, non-negative page index. A null or negative index raises
        // InvalidCommandArgumentException, with the given value in the message. The index is not
        // compared with pageCount.
        if ( pageIndex != null && ( pageIndex == null || pageIndex >= 0 ) )
        {
            // The page size must be non-null and positive, which also keeps the division and
            // remainder below from dividing by zero.
            if ( pageItemCount != null && ( pageItemCount == null || pageItemCount > 0 ) )
            {
                this.locale = locale;
                
                ticketCount = beanCount;
                // Ceiling division: 25 tickets at 10 per page give 25/10 = 2, plus 1 for the
                // remainder of 5, so 3 pages. 20 tickets give exactly 2 pages, and 0 tickets give
                // 0.
                pageCount = 
                    ( ticketCount / pageItemCount ) + 
                    ( ( ticketCount % pageItemCount ) > 0 ? 1 : 0 );
                
                internalPageIndex = pageIndex;
                // With 3 pages and index 2, hasNextPage is false (2 < 2 fails) and hasPreviousPage
                // is true. With 0 pages, no index has a next page.
                hasNextPage = internalPageIndex < pageCount - 1;
                hasPreviousPage = internalPageIndex > 0;
                
                // Each neighbour stays on the current page when no move is possible, so the
                // previous page of index 0 is 0 and the next page of the last page is the last
                // page.
                internalPreviousPageIndex = internalPageIndex - (hasPreviousPage ? 1 : 0);
                internalNextPageIndex = internalPageIndex + (hasNextPage ? 1 : 0);
                
                // The display index is one-based, except that an empty result shows page 0. With
                // index 2 of 3 pages it is 3, and the previous and next pages become 2 and 3.
                this.pageIndex = pageCount == 0 ? 0 : internalPageIndex + 1;
                nextPageIndex = internalNextPageIndex + 1;
                previousPageIndex = internalPreviousPageIndex + 1;
                
                try
                {
                    // Creates a local session bean instance; a CreateException is rethrown wrapped
                    // in UnexpectedCommandExecutionException.
                    syncFacadeLocal = 
                        ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(
                                SyncFacadeLocalHome.JNDI_NAME
                                ) ).create();                
                }
                catch ( CreateException ce )
                {
                    throw new UnexpectedCommandExecutionException( ce );
                }
            }
            else
            {
                throw new InvalidCommandArgumentException(
                    "Given page item count is invalid: '" +
                    pageItemCount + "'." );
            }
        }
        else 
        {
            throw new InvalidCommandArgumentException(
                    "Given page index is invalid: '" +
                    pageIndex + "'." );
        }
    }
    

    public boolean getHasNextPage()
    {
        return hasNextPage;
    }

    public void setHasNextPage( boolean hasNextPage )
    {
        this.hasNextPage = hasNextPage;
    }

    public boolean getHasPreviousPage()
    {
        return hasPreviousPage;
    }

    public void setHasPreviousPage( boolean hasPreviousPage )
    {
        this.hasPreviousPage = hasPreviousPage;
    }

    public int getInternalPageIndex()
    {
        return internalPageIndex;
    }

    public void setInternalPageIndex( int internalIndex )
    {
        this.internalPageIndex = internalIndex;
    }

    public int getInternalNextPageIndex()
    {
        return internalNextPageIndex;
    }

    public void setInternalNextPageIndex( int nextIndex )
    {
        this.internalNextPageIndex = nextIndex;
    }

    public int getNextPageIndex()
    {
        return nextPageIndex;
    }

    public void setNextPageIndex( int nextPageIndex )
    {
        this.nextPageIndex = nextPageIndex;
    }

    public int getPageIndex()
    {
        return pageIndex;
    }

    public void setPageIndex( int pageIndex )
    {
        this.pageIndex = pageIndex;
    }

    public int getPageTicketCount()
    {
        return pageTicketCount;
    }

    public void setPageTicketCount( int pageTicketCount )
    {
        this.pageTicketCount = pageTicketCount;
    }

    public int getInternalPreviousPageIndex()
    {
        return internalPreviousPageIndex;
    }

    public void setInternalPreviousPageIndex( int previousIndex )
    {
        this.internalPreviousPageIndex = previousIndex;
    }

    public int getPreviousPageIndex()
    {
        return previousPageIndex;
    }

    public void setPreviousPageIndex( int previousPageIndex )
    {
        this.previousPageIndex = previousPageIndex;
    }

    public TicketWebBean[] getTicketBeanArray()
    {
        return ticketBeanArray;
    }

    public void setTicketBeanArray( TicketWebBean[] ticketBeanArray )
    {
        this.ticketBeanArray = ticketBeanArray;
    }


    
    public int getTicketCount()
    {
        return ticketCount;
    }


    
    public void setTicketCount( int ticketCount )
    {
        this.ticketCount = ticketCount;
    }


    
    public int getPageCount()
    {
        return pageCount;
    }


    
    public void setPageCount( int pageCount )
    {
        this.pageCount = pageCount;
    }


    
    public TicketWebBean getSelectedTicketBean()
    {
        return selectedTicketBean;
    }


    
    public void setSelectedTicketBean( TicketWebBean selectedTicketBean )
    {
        this.selectedTicketBean = selectedTicketBean;
    }
}
