package org.evtetro.bugwerk.naggregator.accounting;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.security.auth.login.LoginContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.realize.RealizeOrdersCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.realize.RealizeOrdersContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.populate.project.CreateNewProjectOrdersChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.populate.project.CreateNewProjectOrdersContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.single.ProcessSingleProjectRegulationsChain;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.single.ProcessSingleProjectRegulationsContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * <p>
 * Message driven bean which reacts to JMS messages being thrown as soon as a new
 * project has been registered.
 * </p>
 */
public class ProjectRegistrationMDBean implements MessageDrivenBean, MessageListener {

    private static final Log logger = LogFactory.getLog(ProjectRegistrationMDBean.class);

    private MessageDrivenContext ctx = null;

    private AccountingFacadeLocal accountingFacadeLocal;

    private ProjectFacadeLocal projectFacadeLocal;

    private LoginContext backgroundJobLoginContext;

    public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
        this.ctx = ctx;
    }

    /**
     * Looks up the accounting and project facades and prepares the background-job login once per
     * bean instance. Any failure is logged and rethrown unchecked, so creating the bean fails
     * instead of leaving these fields unset.
     */
    public void ejbCreate() {
        try {
            // locate other EJBs we need
            Context context = new InitialContext();
            this.accountingFacadeLocal = ((AccountingFacadeLocalHome) context.lookup(AccountingFacadeLocalHome.JNDI_NAME)).create();
            this.projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();

            this.backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
        } catch (Exception e) {
            logger.error(e, e);
            throw new RuntimeException("Caught Exception: " + e);
        }
    }

    public void ejbRemove() {
        this.ctx = null;
    }

    /**
     * Handles only an ObjectMessage whose payload is a ProjectRegisteredMessage. Every Throwable
     * is caught and printed, and the container transaction of the delivery is rolled back.
     */
    public void onMessage(Message message) {
        try {

            if (message instanceof ObjectMessage) {
                ObjectMessage objMessage = (ObjectMessage) message;
                Object obj = objMessage.getObject();

                // Other messages of the topic (creation and deletion requests) are ignored.
                if (obj instanceof ProjectJMSProducerFacadeBean.ProjectRegisteredMessage) {
                    ProjectJMSProducerFacadeBean.ProjectRegisteredMessage registrationMessage = (ProjectJMSProducerFacadeBean.ProjectRegisteredMessage) obj;

                    // The order chains run under the background-job identity. Logout is reached
                    // whether or not anything after the login throws.
                    this.backgroundJobLoginContext.login();
                    try {
                        // The stored project is read back with its links and their users, through which
                        // createOrdersForNewProject finds the admin.
                        createOrdersForNewProject(this.projectFacadeLocal.getProject(registrationMessage.getProjectId()));
                    } finally {
                        this.backgroundJobLoginContext.logout();
                    }
                }

            } else {
                System.err.println("Expecting ProjectRegistrationMessage.");
            }
        } catch (Throwable t) {
            t.printStackTrace();
            this.ctx.setRollbackOnly();
        }
    }

    /**
     * Runs three steps in a fixed order: build the orders, realize the records the first chain
     * produced, then apply project regulations. Any exception, including the missing-admin one, is
     * logged and rethrown wrapped in UnexpectedCommandExecutionException.
     */
    public void createOrdersForNewProject(ProjectDTO projectDTO) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->createOrdersForNewProject").append("projectDTO", projectDTO)
                .toString());
        try {
            // first, locate the associated project admin user
            UserDTO projectAdminDTO = null;
            // If several links carry the project_admin role, the last one iterated wins. HashSet
            // iteration order is unspecified.
            for (Iterator userLinks = projectDTO.getUserProjectLinkSet().iterator(); userLinks.hasNext();) {
                UserProjectLinkDTO linkDTO = (UserProjectLinkDTO) userLinks.next();
                if ("project_admin".equals(linkDTO.getUserProjectRoleTypeDTO().getRoleName())) {
                    projectAdminDTO = linkDTO.getUserDTO();
                }
            }

            // The order context needs the admin user, so a project without one stops here.
            if (projectAdminDTO == null) {
                throw new UnexpectedCommandExecutionException("No administrative user seems to be connected with project '"
                        + projectDTO.getProjectName() + "', cannot finish order process.");
            }

            // create the billing process structure
            CreateNewProjectOrdersChain chain = new CreateNewProjectOrdersChain();
            CommonContext context = new CreateNewProjectOrdersContext(projectAdminDTO, projectDTO,
                    this.accountingFacadeLocal.getAccountingConfigurationMBean());
            chain.execute(context);

            // apply the orders
            RealizeOrdersCommand realizeOrdersCommand = new RealizeOrdersCommand();
            // Reads the array that the first chain left under ORDER_RECORD_DTO_ARRAY. The key must
            // match what that chain writes. The command realizes one order per run.
            OrderRecordDTO[] orderRecordDTOs = (OrderRecordDTO[]) context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY);
            for (int i = 0; i < orderRecordDTOs.length; i++) {
                realizeOrdersCommand.execute(new RealizeOrdersContext(orderRecordDTOs[i]));
            }

            // activate all possible project regulations depending on concrete
            // circumstances
            ProcessSingleProjectRegulationsChain regulationsChain = new ProcessSingleProjectRegulationsChain();
            // The variable is reused for the regulation chain, because the order context is not
            // needed after this point.
            context = new ProcessSingleProjectRegulationsContext(projectDTO);
            regulationsChain.execute(context);

        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--createOrdersForNewProject").append(ucee).toString());
            throw ucee;
        }

        logger.debug(new ToStringBuilder(this).append("<--createOrdersForNewProject").toString());
    }
}
