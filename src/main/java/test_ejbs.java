/*
 * Connects to a JNDI naming service at a fixed local address, looks up the remote home registered
 * as MyContractBean, and creates one contract through it, printing its start date and id. Running
 * the program does the whole sequence from the constructor, and each step reports its own failure
 * instead of stopping.
 */
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import realtor.ContractRemote;
import realtor.ContractRemoteHome;

/** A simple test of the Contract EJB */
public class test_ejbs {

    public static String CONTEXT_PROVIDER_URL = "localhost:1099";
    public static String CONTEXT_FACTORY_NAME = "org.jnp.interfaces.NamingContextFactory";
    public static String CONTEXT_FACTORY_PKGS = "org.jboss.naming:org.jnp.interfaces";
    private  static Properties Properties      = null;

    private ContractRemoteHome contract_home;

    /**
     * Lookup must come first because make_contract calls through contract_home; if the lookup
     * failed, that field stays null and the create call throws, which make_contract catches and
     * reports.
     */
    public test_ejbs() {
        this.get_home_interfaces();
	this.make_contract( "c1", "May 31");
    }

    private void
    get_home_interfaces() {
        try {
	    Properties p = new Properties();
            p.put("Context.PROVIDER_URL",           CONTEXT_PROVIDER_URL);
            p.put("java.naming.provider.url",       CONTEXT_PROVIDER_URL);
            p.put(Context.INITIAL_CONTEXT_FACTORY,  CONTEXT_FACTORY_NAME);
            p.put("java.naming.factory.url.pkgs",   CONTEXT_FACTORY_PKGS);
	    InitialContext ic = new InitialContext(p);

	    pl("Getting Initial Context");

	    Object contract_ref = ic.lookup("MyContractBean");
	    // The remote stub is narrowed to the home type rather than cast directly.
	    contract_home = (ContractRemoteHome)PortableRemoteObject.narrow(contract_ref, ContractRemoteHome.class);
	}
	catch (Exception exc) {
	    pl("Caught an unexpected exception while getting home interfaces!");
	    exc.printStackTrace(System.out);
	}
	return;
    }


    private ContractRemote make_contract(String id, String start) {
	try {
	    pl("-----------------------------------------------------------");
	    pl("Create contract with id = " + id + ", & start = " + start);
	    ContractRemote contract = contract_home.create(id, start);
	    pl("name    --> " + contract.getStartDate());
	    pl("id      --> " + contract.getId());
	    pl("-----------------------------------------------------------");
	    return contract;
	} catch ( Exception e) {
	    pl("Caught an unexpected exception while making contract!");
	    e.printStackTrace();
	}

	// Reached when creation or either getter throws; the constructor ignores the result anyway.
	return null;

    }

    public void pl(String txt) {
        System.out.println(txt);
    }

    public static void main(String[] args) {
      new test_ejbs();
    }
}
