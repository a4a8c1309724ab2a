/*
 * Command-line demo: looks up the store home through an OpenEJB local initial context, creates a
 * store for session args[0], maps sender/out to receiver/in, sends args[1] from the sender, and
 * prints the receiver's message along with all boxes. The tests reuse home() for their lookups.
 */
package message.ejb;

import java.util.Collections;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import message.MessageBoxKey;

public class Example
{
    
    public static PortalMessageStoreHome home ()
	throws Exception
    {
	Properties props = new Properties ();
	props.put (Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
	return (PortalMessageStoreHome) new InitialContext (props).lookup ("PortalMessageStoreRemoteHome");
    }
    
    public static void main (String[] args)
	throws Exception
    {
	PortalMessageStore store = home ().create (args[0]);
	MessageBoxKey output = new MessageBoxKey ("sender", "out");
	MessageBoxKey input = new MessageBoxKey ("receiver", "in");
	store.saveOutputMapping (output, input);
	store.sendMessage (Collections.singleton (output), args[1]);
	System.out.println (store.getMessage (input) + " " + store.getBoxes ());
	System.exit (0);
    }
    
}
