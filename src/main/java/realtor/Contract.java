/*
 * Local view of a contract entity, exposing its id and start date.
 */
package realtor;

// A local interface
public interface Contract extends javax.ejb.EJBLocalObject {
	public String getId();
	public void setStartDate(String startDate);
	public String getStartDate();
}
