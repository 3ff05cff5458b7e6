/*
 * Holds one ticket for display: its id, component and signature, all of its incidents, and the
 * incident currently chosen from them. It has only getters and setters, so each field stays null
 * until its setter runs.
 */
package org.evtetro.bugwerk.naggregator.web.bean.ticket;

public class TicketWebBean
{
    private Long ticketId;
    private String component;
    private String signature;
    private IncidentWebBean[] incidentBeanArray;
    /**
     * Set independently of incidentBeanArray. Nothing here ensures that it is one of that array's
     * elements.
     */
    private IncidentWebBean selectedIncidentBean;
   
    
    public String getComponent()
    {
        return component;
    }
    
    
    public void setComponent( String component )
    {
        this.component = component;
    }
    

    public IncidentWebBean[] getIncidentBeanArray()
    {
        return incidentBeanArray;
    }

    public void setIncidentBeanArray( 
            IncidentWebBean[] incidentBeanArray )
    {
        this.incidentBeanArray = incidentBeanArray;
    }
    
    public IncidentWebBean getSelectedIncidentBean()
    {
        return selectedIncidentBean;
    }

    public void setSelectedIncidentBean( 
            IncidentWebBean selectedIncidentBean )
    {
        this.selectedIncidentBean = selectedIncidentBean;
    }


    
    public String getSignature()
    {
        return signature;
    }


    
    public void setSignature( String signature )
    {
        this.signature = signature;
    }


    
    public Long getTicketId()
    {
        return ticketId;
    }


    
    public void setTicketId( Long ticketId )
    {
        this.ticketId = ticketId;
    }
}
