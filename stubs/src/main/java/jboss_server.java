// Stand-in for the JBoss application server, which is not served for this JDK. It joins two real
// packages the way JBoss would: the Apache OpenEJB container, which deploys MyContractBean from
// META-INF/ejb-jar.xml, and JBoss's own jnp naming server on localhost:1099, where it binds the
// bean's remote home as MyContractBean for test_ejbs.
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;

public class jboss_server {

    public static void main(String[] args) throws Exception {
	Properties container = new Properties();
	container.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
	container.put("openejb.embedded.remotable", "true");
	new InitialContext(container);

	NamingBeanImpl naming = new NamingBeanImpl();
	naming.start();
	Main naming_server = new Main();
	naming_server.setNamingInfo(naming);
	naming_server.setPort(1099);
	naming_server.setBindAddress("localhost");
	naming_server.start();

	Properties ejbd = new Properties();
	ejbd.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
	ejbd.put(Context.PROVIDER_URL, "ejbd://localhost:4201");
	Object home = new InitialContext(ejbd).lookup("MyContractBeanRemoteHome");

	Properties jnp = new Properties();
	jnp.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
	jnp.put(Context.PROVIDER_URL, "localhost:1099");
	new InitialContext(jnp).bind("MyContractBean", home);
    }
}
