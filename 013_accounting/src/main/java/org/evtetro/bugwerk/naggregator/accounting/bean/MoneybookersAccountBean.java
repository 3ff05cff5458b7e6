/*
 * Holds a single Moneybookers account name. The setter accepts any value, and the integrity
 * checks, identical for new and existing entities, require a non-null, non-empty name.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class MoneybookersAccountBean implements IntegrityRevisableBean
{
    private String moneybookersAccountName;
    
    public MoneybookersAccountBean()
    {
    }
    
    /**
     * Copies the name through the setter, which does no checking, so a non-null original copies
     * even when it has no name.
     */
    public MoneybookersAccountBean(MoneybookersAccountBean original)
    {
    	setMoneybookersAccountName(original.getMoneybookersAccountName());
    }
    
    public String getMoneybookersAccountName()
    {
        return moneybookersAccountName;
    }

    public void setMoneybookersAccountName(String moneybookersAccountName)
    {
        this.moneybookersAccountName = moneybookersAccountName;
    }

    /**
     * Null and the empty string both fail with IntegrityCheckException; any other string passes.
     */
    public void checkNewEntityIntegrity() throws IntegrityCheckException
    {
        if (getMoneybookersAccountName() == null || getMoneybookersAccountName().length() == 0)
        {
            throw new IntegrityCheckException("Moneybookers account: no account name specified.");
        }
    }
    
    public void checkExistingEntityIntegrity() throws IntegrityCheckException
    {
        checkNewEntityIntegrity();
    }
    
    public String toString()
    {
        return new ToStringBuilder(this)
            .append("moneybookersAccountName", getMoneybookersAccountName())
            .toString();
    }
}
