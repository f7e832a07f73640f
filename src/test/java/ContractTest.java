/*
 * Exercises the contract entity bean three ways against one shared server: through the bundled
 * client, whose console output is captured, through the remote home fetched from the naming
 * server, and through the local home fetched from the embedded container. All tests share one bean
 * store, so each uses its own keys.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Properties;

import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import realtor.Contract;
import realtor.ContractHome;
import realtor.ContractRemote;
import realtor.ContractRemoteHome;

public class ContractTest {

    /**
     * Runs once, before any test, because every lookup below needs the container and naming server
     * up.
     */
    @BeforeClass
    public static void start_server() throws Exception {
	jboss_server.main(new String[0]);
    }

    private static String run_client() {
	PrintStream out = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	// Swaps System.out so the client's printing lands in the buffer; the finally block restores it
	// even if the client throws.
	System.setOut(new PrintStream(printed, true));
	try {
	    test_ejbs.main(new String[0]);
	} finally {
	    System.setOut(out);
	}
	// Trimming drops the trailing newline so endsWith can match the last printed message.
	return printed.toString().trim();
    }

    @Test
    public void client_creates_c1_once() {
	String first = run_client();
	assertTrue(first, first.contains("name    --> May 31\n"));
	assertTrue(first, first.contains("id      --> c1\n"));
	// The second run expects creation to fail, since c1 already exists in the shared store.
	assertTrue(run_client().endsWith("Caught an unexpected exception while making contract!"));
    }

    @Test
    public void client_without_naming_server() throws Exception {
	// Binding port 0 and closing it yields a port with nothing listening, so the naming lookup
	// fails.
	ServerSocket socket = new ServerSocket(0);
	socket.close();
	String url = test_ejbs.CONTEXT_PROVIDER_URL;
	test_ejbs.CONTEXT_PROVIDER_URL = "localhost:" + socket.getLocalPort();
	try {
	    assertTrue(run_client().contains("Caught an unexpected exception while getting home interfaces!"));
	} finally {
	    // Restores the shared static URL so later tests reach the real server.
	    test_ejbs.CONTEXT_PROVIDER_URL = url;
	}
    }

    @Test
    public void remote_view() throws Exception {
	Properties p = new Properties();
	p.put(Context.INITIAL_CONTEXT_FACTORY, test_ejbs.CONTEXT_FACTORY_NAME);
	p.put(Context.PROVIDER_URL, test_ejbs.CONTEXT_PROVIDER_URL);
	Object ref = new InitialContext(p).lookup("MyContractBean");
	ContractRemoteHome home = (ContractRemoteHome) PortableRemoteObject.narrow(ref, ContractRemoteHome.class);
	home.create("r1", "June 1");
	ContractRemote contract = home.findByPrimaryKey("r1");
	contract.setStartDate("July 4");
	assertEquals("July 4", home.findByPrimaryKey("r1").getStartDate());
	assertEquals("r1", contract.getId());
	// After removal the next find must throw ObjectNotFoundException.
	contract.remove();
	try {
	    home.findByPrimaryKey("r1");
	    fail("r1 was removed");
	} catch (ObjectNotFoundException expected) {
	}
    }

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
