/*
 * Home interface. create makes a store bean for a session ID, and findByPrimaryKey locates an
 * existing one by that same ID.
 */
package message.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PortalMessageStoreHome extends EJBHome
{
    
    public PortalMessageStore create (String sessionID)
	throws RemoteException, CreateException;
    
    public PortalMessageStore findByPrimaryKey (String sessionID)
	throws RemoteException, FinderException;
    
}
