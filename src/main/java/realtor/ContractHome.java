/*
 * Local home for contract beans: it creates one from an id and start date, or finds one by its id.
 */
package realtor;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

//A local home interface
public interface ContractHome extends javax.ejb.EJBLocalHome {
	public Contract create(String id, String startDate)
		throws CreateException;

	public Contract findByPrimaryKey(String id)
		throws FinderException;
	
}
