/*
 * Menu actions that open the admin and editor pages. Most only build the target page by name.
 * showCreateNewPage also prepares a new WiwoPage on the WiwoPageComp before returning it.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

public class LeftColMenuComp extends BaseComp  {

  public LeftColMenuComp(WOContext context)  {
    super(context);
  }
  
  public WOComponent showCreateNewPage()  {
    WiwoPageComp theWiwoPage = (WiwoPageComp)pageWithName(WiwoPageComp.class.getName());
    // The component is prepared before it is returned, so it first renders with a new page.
    theWiwoPage.newWiwoPage();
    return theWiwoPage;
  }
  
  public WOComponent showUsersPage()  {
    // Looked up by a plain string, unlike the class-name lookups here, so renaming that class also
    // requires changing this literal.
    return pageWithName("UsersListTableComp");
  }
  
  public WOComponent showNameSpaces()  {
    return pageWithName("NameSpaceListTableComp");
  }
  
  public WOComponent showCreateNewNamespace()  {
    return pageWithName(NewNamespaceComp.class.getName());
  }
  
  public WOComponent showCreateNewKeyword()  {
    return pageWithName(NewKeywordComp.class.getName());
  }
  
  public WOComponent showKeywords()  {
    return pageWithName(KeywordListTableComp.class.getName());
  }
  
}
