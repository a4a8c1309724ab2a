/*
 * A serializable key that names a message box by an identifier and a name, with no setters; equals
 * and hashCode both use the two fields and tolerate nulls, so keys with equal parts find the same
 * map entry.
 */
package message;

import java.io.Serializable;
import java.util.Objects;

public class MessageBoxKey implements Serializable
{
    
    private String identifier;
    
    private String name;
    
    public MessageBoxKey (String identifier, String name)
    {
	this.identifier = identifier;
	this.name = name;
    }
    
    public String getIdentifier ()
    {
	return identifier;
    }
    
    public String getName ()
    {
	return name;
    }
    
    public boolean equals (Object o)
    {
	return o instanceof MessageBoxKey
	    && Objects.equals (identifier, ((MessageBoxKey) o).identifier)
	    && Objects.equals (name, ((MessageBoxKey) o).name);
    }
    
    public int hashCode ()
    {
	return Objects.hash (identifier, name);
    }
    
    public String toString ()
    {
	return identifier + "/" + name;
    }
    
}
