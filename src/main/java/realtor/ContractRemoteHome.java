/*
 * Remote home that creates contracts or finds them by their string id and returns remote views;
 * any call can fail with RemoteException.
 */
package realtor;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

//A remote home interface
public interface ContractRemoteHome extends javax.ejb.EJBHome{
	public ContractRemote create(String id, String startDate)
		throws CreateException, RemoteException;

	public ContractRemote findByPrimaryKey(String id)
		throws FinderException, RemoteException;
}
