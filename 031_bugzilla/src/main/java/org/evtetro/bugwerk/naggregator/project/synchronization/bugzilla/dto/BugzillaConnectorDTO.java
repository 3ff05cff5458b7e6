/*
 * Holds one Bugzilla connector's settings: the ids, the login and HTTP-auth credentials, the
 * repository URL, the last error text, the state and the session set. The
 * SyncSubscriptionConnector getters mostly delegate to the plain bean accessors. The URL is kept
 * twice, as text and as a parsed java.net.URL, and setBugzillaURL keeps both in step. The inner
 * BugzillaSessionFactory reads the enclosing connector's URL and credentials to build and log in a
 * BugzillaClient, which it caches until it is dropped or a login fails.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.ConnectorSynchronizationSession;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionConnector;

public class BugzillaConnectorDTO implements Serializable, SyncSubscriptionConnector {

    private Long syncConnectorId;
    
    private Long syncSubscriptionId;
    
    private String bugzillaUser;
    
    private String bugzillaPassword;
    
    private String htUser;
    
    private String htPassword;
    
    private String bugzillaURL;
    
    private String errorMessage;
    
    private URL bugzillaURLasURL;
    
    /**
     * Raw set that getSynchronizationSessions copies into a ConnectorSynchronizationSession array,
     * so every element must be of that type or the copy throws ArrayStoreException.
     */
    private Set bugzillaSynchronizationSessions = new HashSet();
    
    private SyncConnectorStateDTO syncConnectorStateDTO;
    
    public BugzillaConnectorDTO() {}
    
    /**
     * The no-arg constructor leaves the HTTP-auth credentials and error message null, while this
     * one starts them as empty strings. The URL goes through setBugzillaURL, so a malformed URL
     * makes construction fail with IllegalArgumentException.
     */
    public BugzillaConnectorDTO(Long syncSubscriptionId, SyncConnectorStateDTO initialState,
            String bugzillaURL, String bugzillaUser, String bugzillaPass) {
        this.syncSubscriptionId = syncSubscriptionId;
        this.syncConnectorStateDTO = initialState;
        setBugzillaURL(bugzillaURL);
        this.bugzillaUser = bugzillaUser;
        this.bugzillaPassword = bugzillaPass;
        this.htUser = "";
        this.htPassword = "";
        this.errorMessage = "";
    }

    public Long getSyncConnectorId() {
        return syncConnectorId;
    }

    public void setSyncConnectorId(Long syncConnectorId) {
        this.syncConnectorId = syncConnectorId;
    }

    public Long getSyncSubscriptionId() {
        return syncSubscriptionId;
    }

    public void setSyncSubscriptionId(Long syncSubscriptionId) {
        this.syncSubscriptionId = syncSubscriptionId;
    }

    public String getBugzillaPassword() {
        return bugzillaPassword;
    }

    public void setBugzillaPassword(String bugzillaPassword) {
        this.bugzillaPassword = bugzillaPassword;
    }

    public String getBugzillaURL() {
        return bugzillaURL;
    }

    public void setBugzillaURL(String bugzillaURL) {
        // Parsing happens before either field is assigned, so a malformed URL throws and leaves
        // both the old text and the old parsed URL unchanged.
        try {
            this.bugzillaURLasURL = new URL(bugzillaURL);
        } catch (MalformedURLException murle) {
            throw new IllegalArgumentException("Invalid Bugzilla URL given: '" + murle.getMessage() + "'.");
        }
        this.bugzillaURL = bugzillaURL;
    }

    public String getBugzillaUser() {
        return bugzillaUser;
    }

    public void setBugzillaUser(String bugzillaUser) {
        this.bugzillaUser = bugzillaUser;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public SyncConnectorStateDTO getSyncConnectorStateDTO() {
        return syncConnectorStateDTO;
    }

    public void setSyncConnectorStateDTO(SyncConnectorStateDTO syncConnectorStateDTO) {
        this.syncConnectorStateDTO = syncConnectorStateDTO;
    }

    public Set getBugzillaSynchronizationSessions() {
        return bugzillaSynchronizationSessions;
    }

    public void setBugzillaSynchronizationSessions(Set bugzillaSynchronizationSessions) {
        this.bugzillaSynchronizationSessions = bugzillaSynchronizationSessions;
    }
    
    /* (non-Javadoc)
     * @see org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionConnector#getConnectorLabel()
     */
    public String getConnectorLabel() {
        // A connector with no URL is labelled by its subscription id instead, e.g. "Unconfigured
        // connector (#7)" for subscription 7.
        if (getBugzillaURL() == null) {
            return "Unconfigured connector (#" + getSubscriptionId() + ")";
        } else {
            return getBugzillaURL();
        }
    }

    /**
     * Non-static inner class, so each factory is bound to one connector instance and reads its
     * credentials when it builds the client; the cached client lives only as long as this factory
     * object.
     */
    public class BugzillaSessionFactory {
        
        private BugzillaClient client;
        
        public BugzillaSessionFactory() {
        }
        
        public BugzillaClient getOrCreateSharedAuthenticatedClient() 
                throws SyncSessionCreationException {
            try {
                if (client == null) {
                    // Null HTTP-auth credentials, as the no-arg constructor leaves them, are
                    // passed as empty strings; the URL is the parsed copy kept by setBugzillaURL.
                    client = new BugzillaClient(
                            getConnectorURL(), getConnectorUserName(),
                            getConnectorPassword(), 
                            getHtUser() == null? "" : getHtUser(),
                            getHtPassword() == null? "" : getHtPassword(),
                            "utf-8");
                    // Login happens only when the client is first built; later calls return the
                    // cached client without logging in again.
                    client.authenticate();
                }
                return client;
            } catch (CoreException ce) {
                // Clearing the cache makes the next call build and authenticate a fresh client
                // rather than return one whose login failed.
                client = null;
                throw new SyncSessionCreationException(
                    "Problem setting up a connection to the bugzilla instance.", ce);
            }
        }
        
        /**
         * Forces the next getOrCreateSharedAuthenticatedClient call on this factory to build and
         * log in a new client.
         */
        public void dropSharedClient() {
            client = null;
        }
        
    }

    public String getHtPassword() {
        return htPassword;
    }

    public void setHtPassword(String htPassword) {
        this.htPassword = htPassword;
    }

    public String getHtUser() {
        return htUser;
    }

    public void setHtUser(String htUser) {
        this.htUser = htUser;
    }

    public String getConnectorPassword() {
        return getBugzillaPassword();
    }

    /**
     * Returns the parsed URL, which is null until a URL has been set.
     */
    public URL getConnectorURL() {
        return bugzillaURLasURL;
    }

    public String getConnectorUserName() {
        return getBugzillaUser();
    }

    public Long getSubscriptionId() {
        return getSyncSubscriptionId();
    }

    public Long getConnectorId() {
        return getSyncConnectorId();
    }

    public SyncConnectorStateDTO getState() {
        return getSyncConnectorStateDTO();
    }

    public ConnectorSynchronizationSession[] getSynchronizationSessions() {
        return (ConnectorSynchronizationSession[]) getBugzillaSynchronizationSessions()
            .toArray(new ConnectorSynchronizationSession[0]);
    }

}
