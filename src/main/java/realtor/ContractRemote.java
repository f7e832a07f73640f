/*
 * Remote counterpart of the local contract view, where each accessor can fail with
 * RemoteException.
 */
package realtor;

import java.rmi.RemoteException;

//A remote interface
public interface ContractRemote extends javax.ejb.EJBObject {
	public String getId() throws RemoteException;
	public void setStartDate(String startDate) throws RemoteException;
	public String getStartDate() throws RemoteException;
	
}
