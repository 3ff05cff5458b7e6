/*
 * Serves the web pages for a project's synchronization connectors. processRequest picks a handler
 * by the request's action name. Each handler reads request parameters, loads or builds connector
 * beans through a local session facade, changes and saves them, and then returns the path of a JSP
 * chosen by the user's language. The facade is created once per request and passed to every
 * handler, so no state is kept in servlet fields. Most handlers that change an existing connector
 * finish by reloading it by id for the connector page. Errors a handler does not catch itself
 * reach processRequest, which sets a message and an HTTP status before forwarding to the error
 * page.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.helperbeans.SynchronizationConnectorHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

/**
 * Single entry point for all synchronization actions; every request is routed through
 * processRequest.
 */
public class SyncUserServlet extends AbstractWebServlet {

      private final static Log logger = LogFactory.getLog(SyncUserServlet.class);

      /**
       * Action names compared with the value returned by getActionName; a name matching none of
       * these ends on the error page with an "Unknown command" message.
       */
      private final static String VIEW_SYNCHRONIZATION_FORM_ACTION = "viewSynchronization";
      private final static String VIEW_CONNECTOR_FORM_ACTION = "viewConnector";     
      private final static String DO_CREATE_CONNECTOR_ACTION = "doCreateConnector";
      private final static String DO_MODIFY_CONNECTOR_ACTION = "modifyConnector";
      private final static String DO_DECLARE_DEFAULT_PROPERTY_ACTION = "doDeclareDefaultProperty";
      private final static String DO_CREATE_MAPPING_RULE_ACTION = "doCreateMappingRule";
      private final static String DO_DELETE_MAPPING_RULE_ACTION = "doDeleteMappingRule";

      @Override
      protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
          String actionName = getActionName(request);
          String destinationPage = ERROR_PAGE;

          // A fresh facade is created for each request. The CreateException is wrapped outside the
          // try below, so a failed creation propagates out of the servlet instead of showing the
          // error page.
          SyncWebFacadeLocalHome syncWebFacadeHome = (SyncWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncWebFacadeLocalHome.COMP_NAME);
          SyncWebFacadeLocal syncWebFacade = null;
          try {
              syncWebFacade = syncWebFacadeHome.create();
          } catch (CreateException ce) {
              throw new RuntimeException(ce.getMessage());
          }

          try {
              // Each handler returns the page to forward to and may set "infoMessage" or
              // "errorMessage" attributes for that page to display.
              if (VIEW_CONNECTOR_FORM_ACTION.equals(actionName)) {
                  destinationPage = handleOpenConnectorForm(request, syncWebFacade);              
              } else if (VIEW_SYNCHRONIZATION_FORM_ACTION.equals(actionName)) {
                  destinationPage = handleOpenSynchronizationOverviewForm(request, syncWebFacade, null);              
              } else if (DO_CREATE_CONNECTOR_ACTION.equals(actionName)) {
                  destinationPage = handleCreateConnector(request, syncWebFacade);
              } else if (DO_MODIFY_CONNECTOR_ACTION.equals(actionName)) {
                  destinationPage = handleModifyConnector(request, syncWebFacade);
              } else if (DO_DECLARE_DEFAULT_PROPERTY_ACTION.equals(actionName)) {
                  destinationPage = handleDeclareDefaultProperty(request, syncWebFacade);
              } else if (DO_CREATE_MAPPING_RULE_ACTION.equals(actionName)) {
                  destinationPage = handleCreateMappingRule(request, syncWebFacade);
              } else if (DO_DELETE_MAPPING_RULE_ACTION.equals(actionName)) {
                  destinationPage = handleDeleteMappingRule(request, syncWebFacade);
              } else {
                  request.setAttribute("errorMessage", "Unknown command: " + actionName);
              }
          } catch (InvalidCommandArgumentException ice) {
              logger.error("Insufficient instructions", ice);
              request.setAttribute("errorMessage", "Insufficient instructions: " + getExceptionMessage(ice));
              response.setStatus(HttpServletResponse.SC_EXPECTATION_FAILED);
        } catch (UnexpectedCommandExecutionException ucee) {
              logger.error("Internal error", ucee);
              request.setAttribute("errorMessage", "Internal error occurred while executing your request: " + getExceptionMessage(ucee));
              response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
          } catch (Exception e) {
            logger.error("Internal error", e);
            request.setAttribute("errorMessage", "Internal error occurred: " + getExceptionMessage(e));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
          }

          // Forwarding happens only for a non-null destination. The request attributes set by the
          // handler or the catch blocks travel with the forward.
          if (destinationPage != null) {
              RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
              dispatcher.forward(request, response);
          }
      }

      /**
       * Prefers the cause's message when there is one. For example, an
       * UnexpectedCommandExecutionException wrapping a failure from the facade shows that inner
       * failure's message rather than the wrapper's.
       */
      private String getExceptionMessage(Exception e) {
          String message;
          if (e.getCause() != null) {
              message = e.getCause().getMessage();
          } else {
              message = e.getMessage();
          }
          return message;
      }
      
      /**
       * A null prototype means a fresh visit, so a blank form is prefilled with empty credentials
       * and a sample tracker address. A non-null prototype is the bean just submitted, so the form
       * shows the user's input again. The page path uses the user's locale language, e.g. "en"
       * gives "/en/sync/syncOverview.jsp".
       */
      private String handleOpenSynchronizationOverviewForm(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade, SynchronizationConnectorBean prototypeConnectorBean) throws Exception {
          Long projectId = parseLong(request.getParameter("projectId"));

          UserProjectLinkHelper projectLinkHelper = syncWebFacade.getUserProjectLinkHelper(projectId);
          request.setAttribute("projectLinkHelper", projectLinkHelper);
          if (prototypeConnectorBean == null) {
            prototypeConnectorBean = new SynchronizationConnectorBean();
            prototypeConnectorBean.setTrackerUserName("");
            prototypeConnectorBean.setTrackerPassword("");
            prototypeConnectorBean.setTrackerURL("http://tracker.host.example");
          }
          request.setAttribute("prototypeConnectorBean", prototypeConnectorBean);                    

          return "/" + syncWebFacade.getUserLocale().getLanguage() + "/sync/syncOverview.jsp";
      }
      
      /**
       * Takes the project id from the loaded connector rather than from the request, so only
       * connectorId needs to be present to reach this page.
       */
      private String handleOpenBugzillaConnectorConfigurationForm(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade, SynchronizationConnectorHelper connectorHelper) throws Exception {
          UserProjectLinkHelper projectLinkHelper = syncWebFacade.getUserProjectLinkHelper(connectorHelper.getConnectorBean().getProjectId());
          request.setAttribute("projectLinkHelper", projectLinkHelper);
          request.setAttribute("connectorHelper", connectorHelper);

          return "/" + syncWebFacade.getUserLocale().getLanguage() + "/sync/bugzillaConfiguration.jsp";
      }

      /**
       * Shared return path for the connector handlers. It re-reads connectorId from the request
       * and reloads the connector from the facade, so the page shows what was stored, not the bean
       * a handler changed in memory.
       */
      private String handleOpenConnectorForm(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade) throws Exception {
          Long connectorId = parseLong(request.getParameter("connectorId"));
          
          SynchronizationConnectorHelper connectorHelper = syncWebFacade.getConnectorHelper(connectorId);
          if (connectorHelper == null) {
              throw new InvalidCommandArgumentException("No such synchronization connector.");
          }
          
          return handleOpenBugzillaConnectorConfigurationForm(request, syncWebFacade, connectorHelper);
      }

      /**
       * Builds a new connector from the form fields and asks the facade to create it. The bean is
       * filled in before the target type is checked, so on an invalid target type the overview
       * still gets back everything the user typed.
       */
      private String handleCreateConnector(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade) throws Exception {
          SynchronizationConnectorBean connectorBean = new SynchronizationConnectorBean();

          try {
              connectorBean.setTrackerUserName(request.getParameter("trackerUserName"));
              connectorBean.setTrackerPassword(request.getParameter("trackerPassword"));
              connectorBean.setHtUser(request.getParameter("htUser"));
              connectorBean.setHtPassword(request.getParameter("htPassword"));
              connectorBean.setProjectId(parseLong(request.getParameter("projectId")));
              connectorBean.setTrackerURL(request.getParameter("trackerURL"));
            
              // An unknown target type name yields null from the facade and is turned into an
              // argument error caught just below.
              SynchronizationTargetTypeBean targetTypeBean = syncWebFacade.getConnectorTargetType(request.getParameter("targetType"));
              if (targetTypeBean == null) {
                  throw new InvalidCommandArgumentException("Invalid connector target type specified.");
              }  
              connectorBean.setSynchronizationTargetType(targetTypeBean);
              
              // The creation only registers the connector. The info message tells the user that
              // the remote lookup happens later.
              syncWebFacade.doCreateSynchronizationConnector(connectorBean);
              request.setAttribute("infoMessage", "Synchronization connector registered, lookup pending...");
              return handleOpenSynchronizationOverviewForm(request, syncWebFacade, connectorBean);
          } catch(InvalidCommandArgumentException icae) {
              request.setAttribute("errorMessage", icae.getMessage());
              return handleOpenSynchronizationOverviewForm(request, syncWebFacade, connectorBean);
          }
      }            

      /**
       * Which operation runs depends only on which submit parameter is present, checked in the
       * order bind, delete, activate. If several are present, only the first applies; if none is,
       * the request fails as an invalid call.
       */
      private String handleModifyConnector(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade) throws Exception {
          Long connectorId = parseLong(request.getParameter("connectorId"));
          boolean deleteConnector = request.getParameter("delete") != null;
          boolean lookupConnector = request.getParameter("bind") != null;
          boolean activateConnector = request.getParameter("activate") != null;
          
          // A missing connector is reported as an argument error, which processRequest answers
          // with status 417.
          SynchronizationConnectorHelper connectorHelper = syncWebFacade.getConnectorHelper(connectorId);
          if (connectorHelper == null) {
            throw new InvalidCommandArgumentException("No such connector.");
          }
          SynchronizationConnectorBean connectorBean = connectorHelper.getConnectorBean();

          // The bind operation overwrites all five connection fields from the form. A field absent
          // from the request is set to whatever getParameter returns for it. The facade then
          // stores the bean and starts a remote lookup.
          if (lookupConnector) {
              String trackerURL = request.getParameter("trackerURL");
              String trackerUserName = request.getParameter("trackerUserName");
              String trackerPassword = request.getParameter("trackerPassword");
              String htUser = request.getParameter("htUser");
              String htPassword = request.getParameter("htPassword");
              
              connectorBean.setTrackerURL(trackerURL);
              connectorBean.setTrackerUserName(trackerUserName);
              connectorBean.setTrackerPassword(trackerPassword);
              connectorBean.setHtUser(htUser);
              connectorBean.setHtPassword(htPassword);
              
              syncWebFacade.doModifySynchronizationConnector(connectorBean);
              request.setAttribute("infoMessage", "Modified connector properties, issued a remote Issue Manager lookup that might take a couple of minutes.");
              return handleOpenConnectorForm(request, syncWebFacade);
          } else if (deleteConnector) {
              return handleDeleteSyncConnector(request, syncWebFacade);
          } else if (activateConnector) {
              // Toggles the state: ACTIVE becomes INACTIVE and INACTIVE becomes ACTIVE. A new
              // state bean is attached rather than the current one being edited. Any other state
              // value falls through to the exception below.
              SynchronizationConnectorStateBean newState = new SynchronizationConnectorStateBean();
              if (connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState().equals(SynchronizationConnectorStateBean.ACTIVE)) {
                  newState.setSynchronizationConnectorState(SynchronizationConnectorStateBean.INACTIVE);
                  connectorBean.setSynchronizationConnectorState(newState);
                  syncWebFacade.doModifySynchronizationConnector(connectorBean);
                  request.setAttribute("infoMessage", "Connector synchronization deactivated.");
                  return handleOpenConnectorForm(request, syncWebFacade);
              } else if(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState().equals(SynchronizationConnectorStateBean.INACTIVE)) {
                  newState.setSynchronizationConnectorState(SynchronizationConnectorStateBean.ACTIVE);
                  connectorBean.setSynchronizationConnectorState(newState);
                  syncWebFacade.doModifySynchronizationConnector(connectorBean);
                  request.setAttribute("infoMessage", "Connector synchronization activated.");
                  return handleOpenConnectorForm(request, syncWebFacade);
              }
              throw new InvalidCommandArgumentException("Cannot change connector state currently.");
          }
          throw new InvalidCommandArgumentException("Invalid call.");
      }
      
      /**
       * Re-reads connectorId because it is reached from handleModifyConnector, which does not pass
       * the id along.
       */
      private String handleDeleteSyncConnector(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade) throws Exception {
          Long connectorId = parseLong(request.getParameter("connectorId"));  
          try {
              syncWebFacade.doDeleteConnector(connectorId);
          } catch(InvalidCommandArgumentException icae) {
              request.setAttribute("errorMessage", icae.getMessage());
              return handleOpenConnectorForm(request, syncWebFacade);
          }
          request.setAttribute("infoMessage", "Connector deleted.");
          // After a successful delete the connector page no longer exists, so the overview is
          // shown instead. That page reads projectId from the request, so the delete request must
          // carry it too.
          return handleOpenSynchronizationOverviewForm(request, syncWebFacade, null);          
      }       

      /**
       * Marks one remote property value as the default of its property, changes the loaded
       * connector bean in place and then saves it. Whether the property is independent is decided
       * only by whether an independentPropertyId parameter is present; otherwise
       * dependentPropertyId is read.
       */
      private String handleDeclareDefaultProperty(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade) throws Exception {
          Long syncConnectorId = parseLong(request.getParameter("connectorId"));
          boolean isIndependentProperty = request.getParameter("independentPropertyId") != null;
          Long propertyId = parseLong(request.getParameter(isIndependentProperty? 
                                      "independentPropertyId" : "dependentPropertyId"));
          Long propertyValueId = parseLong(request.getParameter("propertyValueId"));
          
          SynchronizationConnectorHelper connectorHelper = syncWebFacade.getConnectorHelper(syncConnectorId);
          if (connectorHelper == null) {
            throw new InvalidCommandArgumentException("No such connector.");
          }
          SynchronizationConnectorBean connectorBean = connectorHelper.getConnectorBean();

          // Every entry of getRemoteProperties is cast to IndependentRemotePropertyBean. Dependent
          // properties are reached only through their parent's getDependentRemoteProperties.
          Iterator i = Arrays.asList(connectorBean.getRemoteProperties()).iterator();
          while (i.hasNext()) {
              IndependentRemotePropertyBean independentRemoteProperty = (IndependentRemotePropertyBean) i.next();
              // For an independent property, every value of the matching property is rewritten:
              // the chosen value becomes true and all others false. If propertyValueId matches
              // none of them, that property ends up with no default at all.
              if (isIndependentProperty) {
                if (independentRemoteProperty.getIndependentRemotePropertyId().equals(propertyId)) {
                  Iterator v = Arrays.asList(independentRemoteProperty.getRemotePropertyValues()).iterator();
                  while (v.hasNext()) {
                    RemotePropertyValueBean valueBean = (RemotePropertyValueBean) v.next();
                    if (valueBean.getRemotePropertyValueId().equals(propertyValueId)) {
                      valueBean.setDefaultValue(true);
                    } else {
                      valueBean.setDefaultValue(false);
                    }
                  }                  
                }
              } else {
                Iterator d = Arrays.asList(independentRemoteProperty.getDependentRemoteProperties()).iterator();
                while (d.hasNext()) {
                  DependentRemotePropertyBean dependentRemoteProperty = (DependentRemotePropertyBean) d.next();
                  if (dependentRemoteProperty.getDependentRemotePropertyId().equals(propertyId)) {
                    // A dependent property has a default per value it requires, so only the
                    // siblings requiring the same value as the chosen one are cleared.
                    Long requiredValueId = null;
                    // First pass: finds the required value id of the chosen value. It is needed
                    // before any flag is cleared, because the second pass compares each sibling
                    // against it.
                    Iterator v = Arrays.asList(dependentRemoteProperty.getRemotePropertyValues()).iterator();
                    while (v.hasNext()) {
                      RemotePropertyValueBean valueBean = (RemotePropertyValueBean) v.next();
                      if (valueBean.getRemotePropertyValueId().equals(propertyValueId)) {
                        requiredValueId = valueBean.getRequiredRemotePropertyValueId();
                      }
                    }
                    // Second pass: sets the chosen value and clears only siblings with the same
                    // required value. For example, with values A and B requiring 10 and C
                    // requiring 20, choosing B sets B true and A false, and leaves C as it was.
                    v = Arrays.asList(dependentRemoteProperty.getRemotePropertyValues()).iterator();
                    while (v.hasNext()) {
                      RemotePropertyValueBean valueBean = (RemotePropertyValueBean) v.next();
                      if (valueBean.getRemotePropertyValueId().equals(propertyValueId)) {
                        valueBean.setDefaultValue(true);
                      } else if (valueBean.getRequiredRemotePropertyValueId().equals(requiredValueId)) {
                        valueBean.setDefaultValue(false);
                      }
                    }
                  }
                }
              }              
          }
          // The changed flags reach storage only through this call. processRequest handles any
          // failure here, so on failure nothing is confirmed to the user.
          syncWebFacade.doModifySynchronizationConnector(connectorBean);    
          request.setAttribute("infoMessage", "Default property value declared.");
          return handleOpenConnectorForm(request, syncWebFacade);
      }

      /**
       * Builds a mapping rule from the form and attaches it to the remote property value whose id
       * is propertyValueId. The rule is still unsaved at this point, so it has no id. Without a
       * regexFilter parameter the source value is treated as a non-regex filter.
       */
      private String handleCreateMappingRule(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade) throws Exception {
        Long syncConnectorId = parseLong(request.getParameter("connectorId"));
        String propertySourceName = request.getParameter("propertySourceName");
        String propertySourceValueFilter = request.getParameter("propertySourceValue");
        Long propertyTargetId = parseLong(request.getParameter("propertyValueId"));
        boolean regExFilter = request.getParameter("regexFilter") != null;
        
        PropertyMappingRuleBean ruleBean = new PropertyMappingRuleBean();
        ruleBean.setRegexFilter(regExFilter);
        ruleBean.setSourcePropertyKey(propertySourceName);
        ruleBean.setSourcePropertyValue(propertySourceValueFilter);
        
        SynchronizationConnectorHelper connectorHelper = syncWebFacade.getConnectorHelper(syncConnectorId);
        if (connectorHelper == null) {
          throw new InvalidCommandArgumentException("No such connector.");
        }
        SynchronizationConnectorBean connectorBean = connectorHelper.getConnectorBean();

        boolean done = false;
        // Searches each independent property's own values first, then the values of its dependent
        // properties. The search stops after the first property that produced a match.
        Iterator i = Arrays.asList(connectorBean.getRemoteProperties()).iterator();
        while (i.hasNext()) {
          IndependentRemotePropertyBean independentRemoteProperty = (IndependentRemotePropertyBean) i.next();

          Iterator j = Arrays.asList(independentRemoteProperty.getRemotePropertyValues()).iterator();
          while (j.hasNext()) {
            RemotePropertyValueBean valueBean = (RemotePropertyValueBean) j.next();
            if (valueBean.getRemotePropertyValueId().equals(propertyTargetId)) {
              // The rules are held as an array, so adding one means copying them into a list,
              // appending, and storing a new array back on the value bean.
              ArrayList rules = new ArrayList(Arrays.asList(valueBean.getPropertyMappingRules()));
              rules.add(ruleBean);
              valueBean.setPropertyMappingRules((PropertyMappingRuleBean[]) rules.toArray(new PropertyMappingRuleBean[0]));
              done = true;
            }
          }
          // Stops before looking at the dependent properties once the target was found among the
          // independent values.
          if (done) {
            break;
          }
          
          Iterator j1 = Arrays.asList(independentRemoteProperty.getDependentRemoteProperties()).iterator();
          while (j1.hasNext()) {
            DependentRemotePropertyBean dependentRemoteProperty = (DependentRemotePropertyBean) j1.next();
            Iterator k = Arrays.asList(dependentRemoteProperty.getRemotePropertyValues()).iterator();
            while (k.hasNext()) {
              RemotePropertyValueBean valueBean = (RemotePropertyValueBean) k.next();
              if (valueBean.getRemotePropertyValueId().equals(propertyTargetId)) {
                ArrayList rules = new ArrayList(Arrays.asList(valueBean.getPropertyMappingRules()));
                rules.add(ruleBean);
                valueBean.setPropertyMappingRules((PropertyMappingRuleBean[]) rules.toArray(new PropertyMappingRuleBean[0]));
                done = true;
              }
            }          
            if (done) {
              break;
            }
          }
        }

        // A target id that matches no value fails with status 417 through processRequest, and
        // nothing is saved.
        if (!done) {
          throw new InvalidCommandArgumentException("Could not create rule.");
        }
        
        // Save errors caused by invalid arguments are shown on the connector page instead of the
        // error page. The reload below then shows the connector without the new rule.
        try {
          syncWebFacade.doModifySynchronizationConnector(connectorBean);
          request.setAttribute("infoMessage", "Rule created.");
        } catch(InvalidCommandArgumentException icae) {
          request.setAttribute("errorMessage", icae.getMessage());          
        }
          return handleOpenConnectorForm(request, syncWebFacade);
    }

    /**
     * Removes the mapping rule with the given id from whichever remote property value holds it,
     * then saves the whole connector.
     */
    private String handleDeleteMappingRule(HttpServletRequest request, SyncWebFacadeLocal syncWebFacade) throws Exception {
      Long syncConnectorId = parseLong(request.getParameter("connectorId"));
      Long ruleId = parseLong(request.getParameter("ruleId"));
      
      SynchronizationConnectorHelper connectorHelper = syncWebFacade.getConnectorHelper(syncConnectorId);
      if (connectorHelper == null) {
        throw new InvalidCommandArgumentException("No such connector.");
      }
      SynchronizationConnectorBean connectorBean = connectorHelper.getConnectorBean();

      boolean done = false;
      // Same traversal as rule creation: the independent property's values first, then its
      // dependent properties' values. Rules are matched by getPropertyMappingRuleId.
      Iterator i = Arrays.asList(connectorBean.getRemoteProperties()).iterator();
      while (i.hasNext()) {
        IndependentRemotePropertyBean independentRemoteProperty = (IndependentRemotePropertyBean) i.next();

        Iterator j = Arrays.asList(independentRemoteProperty.getRemotePropertyValues()).iterator();
        while (j.hasNext()) {
          RemotePropertyValueBean valueBean = (RemotePropertyValueBean) j.next();
          Iterator k = Arrays.asList(valueBean.getPropertyMappingRules()).iterator();
          while (k.hasNext()) {
            PropertyMappingRuleBean ruleBean = (PropertyMappingRuleBean) k.next();
            if (ruleBean.getPropertyMappingRuleId().equals(ruleId)) { 
              // The list is rebuilt from the array and the rule removed by object, so the value
              // keeps every other rule in its original order.
              ArrayList rules = new ArrayList(Arrays.asList(valueBean.getPropertyMappingRules()));
              rules.remove(ruleBean);
              valueBean.setPropertyMappingRules((PropertyMappingRuleBean[]) rules.toArray(new PropertyMappingRuleBean[0]));
              done = true;
              break;
            }
          }
        }
        // Skips the dependent properties of this independent property once the rule was removed
        // from one of its own values.
        if (done) {
          break;
        }
        
        Iterator j1 = Arrays.asList(independentRemoteProperty.getDependentRemoteProperties()).iterator();
        while (j1.hasNext()) {
          DependentRemotePropertyBean dependentRemoteProperty = (DependentRemotePropertyBean) j1.next();
          Iterator k = Arrays.asList(dependentRemoteProperty.getRemotePropertyValues()).iterator();
          while (k.hasNext()) {
            RemotePropertyValueBean valueBean = (RemotePropertyValueBean) k.next();
            Iterator l = Arrays.asList(valueBean.getPropertyMappingRules()).iterator();
            while (l.hasNext()) {
              PropertyMappingRuleBean ruleBean = (PropertyMappingRuleBean) l.next();
              if (ruleBean.getPropertyMappingRuleId().equals(ruleId)) { 
                ArrayList rules = new ArrayList(Arrays.asList(valueBean.getPropertyMappingRules()));
                rules.remove(ruleBean);
                valueBean.setPropertyMappingRules((PropertyMappingRuleBean[]) rules.toArray(new PropertyMappingRuleBean[0]));
                done = true;
                break;
              }
            }          
          }        
        }
      }

      // If no rule has the given id, the request fails with status 417 and the connector is not
      // saved.
      if (!done) {
        throw new InvalidCommandArgumentException("Could not remove rule, rule not found.");
      }

      // As with rule creation, invalid-argument errors from the save stay on the connector page.
      // The page then reloads the stored connector, which still has the rule.
      try {
          syncWebFacade.doModifySynchronizationConnector(connectorBean);
          request.setAttribute("infoMessage", "Rule deleted.");
      } catch(InvalidCommandArgumentException icae) {
          request.setAttribute("errorMessage", icae.getMessage());          
      }
      return handleOpenConnectorForm(request, syncWebFacade);            
  }

}
