/*
 * JUnit checks of the store reached through Example.home(); each test creates its store under its
 * own session ID so that their state does not mix. Keys b and c share the identifier "two", which
 * lets the per-identifier queries be told apart from the all-keys queries.
 */
package message.ejb;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.ejb.ObjectNotFoundException;

import message.MessageBoxKey;
import org.junit.Test;

public class PortalMessageStoreTest
{
    
    MessageBoxKey a = new MessageBoxKey ("one", "a");
    
    MessageBoxKey b = new MessageBoxKey ("two", "b");
    
    MessageBoxKey c = new MessageBoxKey ("two", "c");
    
    @Test
    public void createAndFind ()
	throws Exception
    {
	Example.home ().create ("s1");
	assertEquals ("s1", Example.home ().findByPrimaryKey ("s1").getPrimaryKey ());
	// An unknown primary key must raise ObjectNotFoundException; reaching fail() means the finder
	// returned instead.
	try
	{
	    Example.home ().findByPrimaryKey ("none");
	    fail ();
	}
	catch (ObjectNotFoundException e)
	{
	}
    }
    
    @Test
    public void inputMappings ()
	throws Exception
    {
	PortalMessageStore store = Example.home ().create ("s2");
	store.saveInputMapping (a, b);
	store.sendMessage (Collections.singleton (a), "m");
	assertEquals (a, store.getInputSource (b));
	// b's source is a, so reading b yields the "m" sent to a.
	assertEquals ("m", store.getMessage (b));
	assertEquals (Collections.singleton (b), store.getInputKeys ("two"));
	assertEquals (Collections.singleton (b), store.getAllInputKeys ());
	store.deleteInput (b);
	assertNull (store.getInputSource (b));
    }
    
    @Test
    public void outputMappings ()
	throws Exception
    {
	PortalMessageStore store = Example.home ().create ("s3");
	store.saveOutputMapping (a, b);
	store.saveOutputMapping (a, c);
	assertEquals (new HashSet (Arrays.asList (b, c)), store.findOutputTargets (a));
	assertEquals (Collections.singleton (a), store.getOutputKeys ("one"));
	assertTrue (store.getOutputKeys ("two").isEmpty ());
	// Clearing empties a's target set but keeps a as an output key; only deleteOutput removes it.
	store.clearAllOutputMappings (a);
	assertTrue (store.findOutputTargets (a).isEmpty ());
	assertEquals (Collections.singleton (a), store.getAllOutputKeys ());
	store.deleteOutput (a);
	assertTrue (store.getAllOutputKeys ().isEmpty ());
    }
    
    @Test
    public void sendAndRead ()
	throws Exception
    {
	PortalMessageStore store = Example.home ().create ("s4");
	store.saveOutputMapping (a, b);
	store.sendMessage (Collections.singleton (a), "m");
	assertEquals ("m", store.getMessage (a));
	assertEquals ("m", store.getMessage (b));
	assertNull (store.getMessage (c));
	// Two entries: a from the direct send and b from the output copy; c stays absent, and only a
	// is public.
	assertEquals (2, store.getBoxes ().size ());
	assertEquals (Collections.singleton (a), store.getPublicBoxKeys ());
	store.deleteOutput (a);
	assertTrue (store.getPublicBoxKeys ().isEmpty ());
    }
    
}
