/*
 * Keeps one session's message boxes in plain maps: inputs maps each target key to its single
 * source, outputs maps each source to a set of targets, boxes holds the latest message per key,
 * and publicBoxKeys records keys that were sent to directly. sendMessage fills boxes through the
 * output sets, while getMessage reads through the input map. initialise must run first, because it
 * sets the session ID and registers the instance in the static registry that deserialization
 * consults.
 */
package message.store;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import message.MessageBoxKey;
import message.MessageStore;

public final class BasicMessageStore implements MessageStore
{
    
    /**
     * Shared by every instance in the JVM: maps a session ID to the store last initialised with
     * it.
     */
    private static Map live = new ConcurrentHashMap ();
    
    private String sessionID;
    
    private Map inputs = new HashMap ();
    
    private Map outputs = new HashMap ();
    
    private Map boxes = new HashMap ();
    
    private Set publicBoxKeys = new HashSet ();
    
    public void initialise (String sessionID)
    {
	this.sessionID = sessionID;
	live.put (sessionID, this);
    }
    
    /**
     * On deserialization, replaces the copy with the store registered under the same session ID in
     * this JVM, so callers keep sharing its state; if none is registered, the copy itself is kept.
     */
    private Object readResolve ()
    {
	Object store = live.get (sessionID);
	return store == null ? this : store;
    }
    
    public void saveInputMapping (MessageBoxKey source, MessageBoxKey target)
    {
	inputs.put (target, source);
    }
    
    public void deleteInput (MessageBoxKey target)
    {
	inputs.remove (target);
	boxes.remove (target);
    }
    
    public void saveOutputMapping (MessageBoxKey source, MessageBoxKey target)
    {
	if (!outputs.containsKey (source))
	    outputs.put (source, new HashSet ());
	((Set) outputs.get (source)).add (target);
    }
    
    public void clearAllOutputMappings (MessageBoxKey source)
    {
	outputs.put (source, new HashSet ());
    }
    
    public void deleteOutput (MessageBoxKey source)
    {
	outputs.remove (source);
	boxes.remove (source);
	publicBoxKeys.remove (source);
    }
    
    public Set findOutputTargets (MessageBoxKey source)
    {
	Set targets = (Set) outputs.get (source);
	return targets == null ? new HashSet () : new HashSet (targets);
    }
    
    public MessageBoxKey getInputSource (MessageBoxKey target)
    {
	return (MessageBoxKey) inputs.get (target);
    }
    
    /**
     * Example: with b mapped to source a, reading b returns a's box, while an unmapped key reads
     * its own box.
     */
    public Object getMessage (MessageBoxKey key)
    {
	MessageBoxKey source = getInputSource (key);
	return boxes.get (source == null ? key : source);
    }
    
    public void sendMessage (Set source, Object message)
    {
	for (Object key : source)
	{
	    boxes.put (key, message);
	    publicBoxKeys.add (key);
	    for (Object target : findOutputTargets ((MessageBoxKey) key))
		boxes.put (target, message);
	}
    }
    
    public Set getInputKeys (String identifier)
    {
	return select (inputs, identifier);
    }
    
    public Set getOutputKeys (String identifier)
    {
	return select (outputs, identifier);
    }
    
    private Set select (Map mappings, String identifier)
    {
	Set keys = new HashSet ();
	for (Object key : mappings.keySet ())
	    if (((MessageBoxKey) key).getIdentifier ().equals (identifier))
		keys.add (key);
	return keys;
    }
    
    public Map getBoxes ()
    {
	return new HashMap (boxes);
    }
    
    public Set getPublicBoxKeys ()
    {
	return new HashSet (publicBoxKeys);
    }
    
    public Set getAllInputKeys ()
    {
	return new HashSet (inputs.keySet ());
    }
    
    public Set getAllOutputKeys ()
    {
	return new HashSet (outputs.keySet ());
    }
    
}
