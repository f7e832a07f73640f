/*
 * Container-managed entity bean for a contract: the container supplies the abstract id and
 * start-date accessors and persists their values, so the lifecycle callbacks here are left empty.
 */
package realtor;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class ContractBean implements javax.ejb.EntityBean {
	EntityContext entityContext;
	public ContractBean() {}
	public String ejbCreate(String id, String startDate)
		throws CreateException {
		setId(id);
 		setStartDate(startDate);
		// Returns null as container-managed persistence requires; the container takes the primary
		// key from the id set above.
		return null;
	}
	public void ejbPostCreate(
		String id, String startDate)
		throws CreateException {
	}
	public void ejbRemove() throws RemoveException {}
	public abstract String getId();
	public abstract void setId(String id);
	public abstract String getStartDate();
	public abstract void setStartDate(String startDate);
	public void ejbLoad() {}
	public void ejbStore() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void unsetEntityContext() {
		entityContext = null;
	}
	public void setEntityContext(EntityContext entityContext) {
		this.entityContext = entityContext;
	}
}
