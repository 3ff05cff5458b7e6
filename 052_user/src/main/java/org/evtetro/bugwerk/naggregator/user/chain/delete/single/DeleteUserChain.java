package org.evtetro.bugwerk.naggregator.user.chain.delete.single;

import org.apache.commons.chain.impl.ChainBase;

/**
 * Chain to delete the specified user.
 * 
 */
public class 
DeleteUserChain
extends ChainBase {
}
