/*
 * Supplies the storage side of regulation-record revalidation for synchronization projects. The
 * two read methods fetch a project's records and its active record through a local session facade,
 * created on first use and then kept in a field. The save and delete methods write through a new
 * SyncDAO on each call. Records passed to save and delete must be
 * SynchronizationRegulationRecordDTO instances, or the cast fails with a ClassCastException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.revalidate;

import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.regulate.AbstractRevalidateRegulationRecords;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class RevalidateRegulationRecords extends AbstractRevalidateRegulationRecords {
	private static final Log logger = LogFactory.getLog(RevalidateRegulationRecords.class);
	/**
	 * Null until the first read call, then reused by this instance for every later read.
	 */
	private SyncFacadeLocal syncFacadeLocal;
	protected FeatureRegulationRecord[] getRegulationRecords(Long projectId) throws CreateException, InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Either read method may run first, so both hold the same lazy lookup and create step.
		if(syncFacadeLocal == null){
			syncFacadeLocal = ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();	
		} 
		return syncFacadeLocal.getRegulationRecords(projectId);
	}
	protected FeatureRegulationRecord getActiveRegulationRecord(Long projectId) throws CreateException, InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		if(syncFacadeLocal == null){
			syncFacadeLocal = ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();	
		} 
		return syncFacadeLocal.getActiveRegulationRecord(projectId);
	}
	/**
	 * Saves records one by one in array order, so a DAOException leaves the earlier ones already
	 * written; an empty array writes nothing.
	 */
	protected void saveChangedRegulationRecords(FeatureRegulationRecord[] records) throws DAOException {
		SyncDAO dao = new SyncDAO();
		for(Iterator iter = Arrays.asList(records).iterator(); iter.hasNext(); ){	
			dao.createOrUpdate((SynchronizationRegulationRecordDTO)iter.next());
		}
	}
	/**
	 * The record is cast before deletion, so only the synchronization DTO type is accepted here.
	 */
	protected void deleteRegulation(FeatureRegulationRecord record) throws DAOException {
		SyncDAO dao = new SyncDAO();
		dao.delete((SynchronizationRegulationRecordDTO)record);		
	}
}
