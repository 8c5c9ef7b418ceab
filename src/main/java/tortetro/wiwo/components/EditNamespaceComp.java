/*
 * Edits the code and description of one WiwoNamespace. setNamespace copies the stored values into
 * local fields for the form. saveNamespaceAction writes them back, saves the session's editing
 * context and opens a new namespace list page.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.data.WiwoNamespace;

public class EditNamespaceComp extends BaseComp {
  
  public EditNamespaceComp(WOContext context)  {
    super(context);
  }
  
  private String code;
  public void setCode(String aCode)  {
    this.code = aCode;
  }
  public String getCode()  {
    return this.code;
  }
  
  private String description;
  public void setDescription(String aValue)  {
    this.description = aValue;
  }
  public String getDescription()  {
    return this.description;
  }
  
  private WiwoNamespace namespace;
  public void setNamespace(WiwoNamespace aValue)  {
    this.namespace = aValue;
    // The namespace must be non-null, because its description and code are copied immediately so
    // the form starts from the stored values.
    setDescription(namespace.description());
    setCode(namespace.code());
    
  }
  public WiwoNamespace getNamespace()  {
    return this.namespace;
  }
  
  public WOComponent saveNamespaceAction()  {
    namespace.setCode(code);
    namespace.setDescription(description);
    session().defaultEditingContext().saveChanges();
    
    // The list page is built only after saving, so it is created once the edited values are
    // stored.
    return pageWithName(NameSpaceListTableComp.class.getName());
  }
  
}
