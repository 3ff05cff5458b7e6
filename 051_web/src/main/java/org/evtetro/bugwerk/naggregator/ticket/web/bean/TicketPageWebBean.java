/*
 * Builds one page of a project's tickets for display. The first constructor checks the page index
 * and page size, loads that page's tickets through TicketDAO, wraps each one in a TicketWebBean,
 * counts all of the project's tickets, and from that count works out the page count, the
 * navigation flags and the neighbouring page indexes. Each index is kept twice: zero-based
 * internal values as handed to the DAO, and one-based values for display. The seven-argument
 * constructor runs the paging constructor first and then loads one selected ticket by its id.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

public class TicketPageWebBean {

	private boolean hasNextPage, hasPreviousPage;
	
	/**
	 * Zero-based page indexes, the same numbering passed to findTicketsForProjectPaged.
	 */
	private int 	internalPageIndex, internalNextPageIndex, internalPreviousPageIndex;
	
	/**
	 * One-based display indexes derived from the internal ones; pageCount is the total number of
	 * pages for the project.
	 */
	private int     pageIndex, nextPageIndex, previousPageIndex, pageCount;
	
	/**
	 * ticketCount covers every ticket of the project, while pageTicketCount covers only the
	 * tickets loaded for this page.
	 */
	private int 	ticketCount, pageTicketCount; 
	
    private TicketWebBean[] ticketBeanArray;

    /**
     * Set only by the seven-argument constructor and null after the paging-only constructor.
     */
    private TicketWebBean selectedTicketBean;
    
    
    /**
     * pageIndex must be non-null and at least 0, and pageItemCount must be non-null and above 0;
     * otherwise an InsufficientInstructionException wrapping an InvalidCommandArgumentException is
     * thrown. The positive page size also keeps the division and modulo below from dividing by
     * zero. An index past the last page is accepted and simply yields no next page.
     */
    public TicketPageWebBean(Locale client, ProjectWebBean activeProjectBean, Integer pageIndex, Integer pageItemCount) throws DAOException, InsufficientInstructionException {
        if (pageIndex != null && (pageIndex == null || pageIndex.intValue() >= 0)) {
        	if (pageItemCount != null && (pageItemCount == null || pageItemCount.intValue() > 0)) {
		        TicketDAO ticketDAO = new TicketDAO();
		        TicketDTO[] ticketArray = ticketDAO.findTicketsForProjectPaged(activeProjectBean.getProjectId(), pageIndex, pageItemCount);
		        
		        List ticketList = new ArrayList();
		        
		        Iterator tickets = Arrays.asList(ticketArray).iterator();
		        while (tickets.hasNext()) {
		        	TicketWebBean ticketBean = new TicketWebBean(client, (TicketDTO) tickets.next());
		        	ticketList.add(ticketBean);
		        }
		        
		        // The bean array keeps the order in which the DAO returned the tickets.
		        this.ticketBeanArray = (TicketWebBean[]) ticketList.toArray(new TicketWebBean[0]);
		        
		        pageTicketCount = ticketArray.length;
		        
		        // Counts the whole project rather than this page, so the page count below can be
		        // derived.
		        ticketCount = ticketDAO.countTicketsForProject(new Long(activeProjectBean.getProjectId())); 
		        
		        // Ceiling division: 23 tickets at 10 per page gives 2 + 1 = 3 pages, 20 tickets
		        // gives 2 + 0 = 2, and 0 tickets gives 0.
		        pageCount = (ticketCount/pageItemCount.intValue()) + (ticketCount%pageItemCount.intValue()>0?1:0); 
		        
		        this.internalPageIndex = pageIndex;
		        
		        // With 3 pages, index 2 gives 2 < 2, which is false; with 0 pages, index 0 gives 0
		        // < -1, so there is never a next page.
		        hasNextPage = internalPageIndex < pageCount - 1;
		        hasPreviousPage = internalPageIndex > 0;
		        
		        // At either end the neighbour index stays on the current page: index 0 gives
		        // previous 0, and the last index gives next equal to itself.
		        internalPreviousPageIndex = internalPageIndex - (hasPreviousPage ? 1 : 0);
		        internalNextPageIndex = internalPageIndex + (hasNextPage ? 1 : 0);
		        
		        this.pageIndex = pageCount==0? 0 : internalPageIndex+1; // with no pages at all the displayed page index is 0 instead of 1
		        // Unlike pageIndex, these are always shifted by one, so with no tickets the page
		        // shows 0 while next and previous both show 1.
		        this.nextPageIndex = internalNextPageIndex+1;
		        this.previousPageIndex = internalPreviousPageIndex+1;
        	} else {
        		throw new InsufficientInstructionException(new InvalidCommandArgumentException("Given page item count is invalid: '"+pageItemCount+"'."));
        	}
        } else {
        	throw new InsufficientInstructionException(new InvalidCommandArgumentException("Given page index is invalid: '"+pageIndex+"'."));	
        }
        
    }
    
    /**
     * selectedTicketId is unboxed with longValue, so it must not be null; the incident and
     * attachment ids may be null and are only handed on to TicketWebBean.
     */
    public TicketPageWebBean(Locale client, ProjectWebBean activeProjectBean, Long selectedTicketId, Long selectedIncidentId, Long selectedAttachmentId, Integer pageIndex, Integer pageItemCount) throws DAOException, InsufficientInstructionException {
    	this(client, activeProjectBean, pageIndex, pageItemCount); // this is our super - it does all the configuration work regarding page navigation

        // find the actual selected ticket
    	TicketDAO ticketDAO = new TicketDAO();    	
        selectedTicketBean = new TicketWebBean(client, ticketDAO.findTicketById(selectedTicketId.longValue()), selectedIncidentId, selectedAttachmentId);
    }

	public boolean getHasNextPage() {
		return hasNextPage;
	}
	
	/**
	 * This setter and all the others only store their value; none of them recomputes the related
	 * flags, indexes or counts.
	 */
	public void setHasNextPage(boolean hasNextPage) {
		this.hasNextPage = hasNextPage;
	}
	
	public boolean getHasPreviousPage() {
		return hasPreviousPage;
	}
	
	public void setHasPreviousPage(boolean hasPreviousPage) {
		this.hasPreviousPage = hasPreviousPage;
	}
	
	public int getInternalPageIndex() {
		return internalPageIndex;
	}
	
	public void setInternalPageIndex(int internalPageIndex) {
		this.internalPageIndex = internalPageIndex;
	}
	
	public int getInternalNextPageIndex() {
		return internalNextPageIndex;
	}
	
	public void setInternalNextPageIndex(int internalNetPageIndex) {
		this.internalNextPageIndex = internalNetPageIndex;
	}
	
	public int getNextPageIndex() {
		return nextPageIndex;
	}
	
	public void setNextPageIndex(int nextPageIndex) {
		this.nextPageIndex = nextPageIndex;
	}
	
	public int getPageIndex() {
		return pageIndex;
	}
	
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	
	public int getPageTicketCount() {
		return pageTicketCount;
	}
	
	public void setPageTicketCount(int pageTicketCount) {
		this.pageTicketCount = pageTicketCount;
	}
	
	public int getInternalPreviousPageIndex() {
		return internalPreviousPageIndex;
	}
	
	public void setInternalPreviousPageIndex(int internalPreviousPageIndex) {
		this.internalPreviousPageIndex = internalPreviousPageIndex;
	}
	
	public int getPreviousPageIndex() {
		return previousPageIndex;
	}
	
	public void setPreviousPageIndex(int previousPageIndex) {
		this.previousPageIndex = previousPageIndex;
	}
	
	/**
	 * Returns the stored array itself, so changes a caller makes to its elements show in this
	 * bean.
	 */
	public TicketWebBean[] getTicketBeanArray() {
		return ticketBeanArray;
	}
	
	public void setTicketBeanArray(TicketWebBean[] ticketBeanArray) {
		this.ticketBeanArray = ticketBeanArray;
	}
	
	public int getTicketCount() {
		return ticketCount;
	}
	
	public void setTicketCount(int ticketCount) {
		this.ticketCount = ticketCount;
	}
	
	public int getPageCount() {
		return pageCount;
	}
	
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	
	public TicketWebBean getSelectedTicketBean() {
		return selectedTicketBean;
	}
	
	public void setSelectedTicketBean(TicketWebBean selectedTicketBean) {
		this.selectedTicketBean = selectedTicketBean;
	}
    
}
