package org.evtetro.bugwerk.naggregator.system;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.mail.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.Email;
import org.apache.commons.mail.EmailException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocatorException;

/**
 * Wraps access to the mail system via JavaMail.
 * 
 * @ejb.bean name="MailFacade"
 *  local-jndi-name="MailFacadeLocal"   
 *   	   type="Stateless"
 * 		     view-type="local"
 * @ejb.ejb-ref ejb-name="SystemFacadeLocal"
 *              view-type="local"
 *              ref-name="ejb/SystemFacadeLocal"
 */
public class MailFacadeBean implements SessionBean {
	
    private static final Log logger = LogFactory.getLog( MailFacadeBean.class );

	private SessionContext sessionCtx;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public void ejbCreate() throws CreateException {}
	public void ejbRemove() throws EJBException {}
	public void ejbActivate() throws EJBException {}
	public void ejbPassivate() throws EJBException {}

	/**
	 * @ejb.interface-method view-type="local"
	 *  
	 */
	public void sendMail( Email mail ) throws Exception {
		
		SystemFacadeLocal systemFacadeLocal = ( ( SystemFacadeLocalHome ) ServiceLocator.getEjbLocalHome( SystemFacadeLocalHome.JNDI_NAME ) ).create();
		if( !systemFacadeLocal.getApplicationConfiguration().getMailingEnabled() ) {
		    
		    MailFacadeBean.logger.info("Mailing disabled, mail dropped, not send.");
		    return;
		}
		
		try {
			
			Session javaMailSession = ServiceLocator.getJavaMailSession();

			mail.setFrom( javaMailSession.getProperty("mail.from") );
			mail.setMailSession( javaMailSession );
			mail.send();
			
			MailFacadeBean.logger.info("Mail has been send.");
		}
		catch( ServiceLocatorException sle ) {
			MailFacadeBean.logger.error("Error Looking up JavaMail Session: ", sle);
			throw sle;
		}
		catch ( EmailException ee ) {
			MailFacadeBean.logger.error( "Error creating a EMail instance: ", ee );
			throw ee;
		}
	}
	
}
