import static org.junit.Assert.*;

import java.util.Properties;

import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Test;

import realtor.Contract;
import realtor.ContractHome;

public class ContractTest {

    @Test
    public void local_view() throws Exception {
	Properties p = new Properties();
	p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
	ContractHome home = (ContractHome) new InitialContext(p).lookup("MyContractBeanLocalHome");
	home.create("l1", "March 1");
	home.create("l2", "April 1");
	home.findByPrimaryKey("l1").setStartDate("March 2");
	assertEquals("March 2", home.findByPrimaryKey("l1").getStartDate());
	Contract second = home.findByPrimaryKey("l2");
	assertEquals("l2", second.getId());
	assertEquals("April 1", second.getStartDate());
	try {
	    home.findByPrimaryKey("l3");
	    fail("l3 was never created");
	} catch (ObjectNotFoundException expected) {
	}
    }
}
