/*
 * Contract for a serializable store of message boxes keyed by MessageBoxKey: input mappings point
 * a target key at one source, output mappings fan a source out to several targets, and messages
 * are sent to a set of keys and read back one key at a time.
 */
package message;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public interface MessageStore extends Serializable
{
    
    public void initialise (String sessionID);
    
    public void saveInputMapping (MessageBoxKey source, MessageBoxKey target);
    
    public void deleteInput (MessageBoxKey target);
    
    public void saveOutputMapping (MessageBoxKey source, MessageBoxKey target);
    
    public void clearAllOutputMappings (MessageBoxKey source);
    
    public void deleteOutput (MessageBoxKey source);
    
    public Set findOutputTargets (MessageBoxKey source);
    
    public MessageBoxKey getInputSource (MessageBoxKey target);
    
    public Object getMessage (MessageBoxKey key);
    
    public void sendMessage (Set source, Object message);
    
    public Set getInputKeys (String identifier);
    
    public Set getOutputKeys (String identifier);
    
    public Map getBoxes ();
    
    public Set getPublicBoxKeys ();
    
    public Set getAllInputKeys ();
    
    public Set getAllOutputKeys ();
    
}
