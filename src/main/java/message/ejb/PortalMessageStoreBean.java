/*
 * Entity bean that holds one MessageStore per session ID and answers the remote interface with it.
 * ejbCreate records the session ID, builds a BasicMessageStore initialised with that ID and saves
 * it through the abstract accessors, whose bodies the EJB container supplies under
 * container-managed persistence. Each business method then fetches the store with getStore(),
 * passes its arguments on and returns the store's result unchanged. The lifecycle callbacks do
 * nothing, so loading, storing and passivation are left wholly to the container.
 */
package message.ejb;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

import message.MessageBoxKey;
import message.MessageStore;
import message.store.BasicMessageStore;

public abstract class PortalMessageStoreBean
    implements EntityBean
{
    
    public PortalMessageStoreBean ()
    {
    }
    
    /**
     * The context is not kept, so no business method can reach its own primary key or caller
     * through it.
     */
    public void setEntityContext (EntityContext ctx)
    {
    }
    
    public void unsetEntityContext ()
    {
    }
    
    public void ejbLoad ()
    {
    }
    
    public void ejbStore ()
    {
    }
    
    public void ejbActivate ()
    {
    }
    
    public void ejbPassivate ()
    {
    }
    
    public void ejbRemove ()
    {
    }
    
    /**
     * The container calls this when a client calls create on the home. The returned session ID is
     * the key type that findByPrimaryKey takes.
     */
    public String ejbCreate (String sessionID)
	throws CreateException
    {
	// Prints one line to standard output for every bean created.
	System.out.println ("ejbCreate(" + sessionID + ")");
	setSessionID (sessionID);
	
	// The store is initialised before setStore, so it is already set up when it is saved. Business
	// methods call getStore() with no null check and depend on this assignment.
	MessageStore store = new BasicMessageStore ();
	store.initialise (sessionID);
	setStore (store);
	
	return sessionID;
    }
    
    public void ejbPostCreate (String sessionID)
    {
    }
    
    /**
     * Abstract persistent-field accessors whose bodies the container provides. The session ID
     * stored here is the same value that ejbCreate returns.
     */
    public abstract void setSessionID (String id);
    
    public abstract String getSessionID ();
    
    public abstract void setStore (MessageStore store);
    
    public abstract MessageStore getStore ();
    
    public void saveInputMapping (MessageBoxKey source, MessageBoxKey target)
	throws RemoteException
    {
	getStore().saveInputMapping (source, target);
    }
    
    public void deleteInput (MessageBoxKey target)
	throws RemoteException
    {
	getStore().deleteInput (target);
    }
    
    public void saveOutputMapping (MessageBoxKey source, MessageBoxKey target)
	throws RemoteException
    {
	getStore().saveOutputMapping (source, target);
    }
    
    public void clearAllOutputMappings (MessageBoxKey source)
	throws RemoteException
    {
	getStore().clearAllOutputMappings (source);
    }
    
    public void deleteOutput (MessageBoxKey source)
	throws RemoteException
    {
	getStore().deleteOutput (source);
    }
    
    public Set findOutputTargets (MessageBoxKey source)
	throws RemoteException
    {
	return getStore().findOutputTargets (source);
    }
    
    public MessageBoxKey getInputSource (MessageBoxKey target)
	throws RemoteException
    {
	return getStore().getInputSource (target);
    }
    
    public Object getMessage (MessageBoxKey key)
	throws RemoteException
    {
	return getStore().getMessage (key);
    }
    
    /**
     * Passes the key Set and the message straight through, so any checking of keys is left to the
     * store.
     */
    public void sendMessage (Set source, Object message)
	throws RemoteException
    {
	getStore().sendMessage (source, message);
    }
    
    public Set getInputKeys (String identifier)
	throws RemoteException
    {
	return getStore().getInputKeys (identifier);
    }
    
    public Set getOutputKeys (String identifier)
	throws RemoteException
    {
	return getStore().getOutputKeys (identifier);
    }
    
    public Map getBoxes ()
	throws RemoteException
    {
	return getStore().getBoxes ();
    }
    
    public Set getPublicBoxKeys ()
	throws RemoteException
    {
	return getStore().getPublicBoxKeys ();
    }
    
    public Set getAllInputKeys ()
	throws RemoteException
    {
	return getStore().getAllInputKeys ();
    }
    
    public Set getAllOutputKeys ()
	throws RemoteException
    {
	return getStore().getAllOutputKeys ();
    }
    
}
