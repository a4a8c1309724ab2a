/*
 * Remote client view of a message store bound to one session ID. Every call may fail with
 * RemoteException, and the bean class passes each one unchanged to the MessageStore it holds, so
 * mappings, boxes and messages behave as that store defines.
 */
package message.ejb;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

import message.MessageBoxKey;

public interface PortalMessageStore extends EJBObject
{
    
    public void saveInputMapping (MessageBoxKey source, MessageBoxKey target)
	throws RemoteException;
    
    public void deleteInput (MessageBoxKey target)
	throws RemoteException;
    
    public void saveOutputMapping (MessageBoxKey source, MessageBoxKey target)
	throws RemoteException;
    
    public void clearAllOutputMappings (MessageBoxKey source)
	throws RemoteException;
    
    public void deleteOutput (MessageBoxKey source)
	throws RemoteException;
    
    public Set findOutputTargets (MessageBoxKey source)
	throws RemoteException;
    
    public MessageBoxKey getInputSource (MessageBoxKey target)
	throws RemoteException;
    
    public Object getMessage (MessageBoxKey key)
	throws RemoteException;
    
    /**
     * Takes a Set of keys rather than one MessageBoxKey. The message is any Object, so for remote
     * calls it must be serializable.
     */
    public void sendMessage (Set source, Object message)
	throws RemoteException;
    
    public Set getInputKeys (String identifier)
	throws RemoteException;
    
    public Set getOutputKeys (String identifier)
	throws RemoteException;
    
    public Map getBoxes ()
	throws RemoteException;
    
    public Set getPublicBoxKeys ()
	throws RemoteException;
    
    public Set getAllInputKeys ()
	throws RemoteException;
    
    public Set getAllOutputKeys ()
	throws RemoteException;
    
}
