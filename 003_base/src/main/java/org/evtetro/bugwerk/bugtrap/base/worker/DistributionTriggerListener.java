package org.evtetro.bugwerk.bugtrap.base.worker;

/**
 * Any instance which needs to be informed about distributionTrigger events may implement this interface.
 *
 */
public interface DistributionTriggerListener {
	
	public static class DistributorChangeEvent {
		
		private final Distributor distributor;
		
		public DistributorChangeEvent(Distributor _distributor) {
			this.distributor = _distributor;
		}

		public Distributor getDistributor() {
			return this.distributor;
		}
		
	}
	
	/**
	 * Called before the distributor in the event starts processing its queue.
	 */
	public void performDistributorChangeEvent(DistributorChangeEvent event);
	
}
