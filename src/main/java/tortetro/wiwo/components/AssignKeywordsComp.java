/*
 * Lets a user attach keywords to one WiwoPage and detach keywords from it. It offers two lists:
 * the page's current keywords and all keywords of the session's current namespace. Both lists are
 * fetched through the session's keyword manager. Each list has an item field used while iterating
 * and a selection array. The add and remove actions pass the matching selection and the page to
 * the keyword manager, then save the session's default editing context. wiwoPage must be set
 * before either action runs.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoKeyword;
import tortetro.wiwo.data.WiwoPage;

import wo.keyword.manager.KeywordManager;

public class AssignKeywordsComp extends BaseComp  {

  public AssignKeywordsComp(WOContext context)  {
    super(context);
  }
  
  private WiwoPage wiwoPage;
  public void setWiwoPage(WiwoPage aValue)  {
    this.wiwoPage = aValue;
  }
  public WiwoPage getWiwoPage()  {
    return this.wiwoPage;
  }
  
  /**
   * Fetched anew on each call and not cached, with null as the second argument.
   */
  public NSArray getActualKeywords()  {
    return ((Session) session()).getKeywordManager().fetchKeywords4Object(getWiwoPage(),null);
  }
  
  private WiwoKeyword actualItem;
  public void setActualItem(WiwoKeyword aValue)  {
    this.actualItem = aValue;
  }
  public WiwoKeyword getActualItem()  {
    return this.actualItem;
  }
  
  private NSMutableArray actualKeywordsSelection;
  public void setActualKeywordsSelection(NSMutableArray aValue)  {
    this.actualKeywordsSelection = aValue;
  }
  public NSMutableArray getActualKeywordsSelection()  {
    return this.actualKeywordsSelection;
  }
  
  public NSArray getNamespaceKeywords()  {
    // Both lookups go through the session, so the offered keywords follow whichever namespace the
    // session holds at render time.
    return ((Session) session()).getKeywordManager().fetchKeywords4Namespace(((Session) session()).getActualNamespace(),null);
  }
  
  private WiwoKeyword chooseItem;
  public void setChooseItem(WiwoKeyword aValue)  {
    this.chooseItem = aValue;
  }
  public WiwoKeyword getChooseItem()  {
    return this.chooseItem;
  }
  
  private NSMutableArray chooseKeywordsSelection;
  public void setChooseKeywordsSelection(NSMutableArray aValue)  {
    this.chooseKeywordsSelection = aValue;
  }
  public NSMutableArray getChooseKeywordsSelection()  {
    return this.chooseKeywordsSelection;
  }
  
  public WOComponent addKeywordsAction()  {
    KeywordManager theMng = ((Session) session()).getKeywordManager();
    // chooseKeywordsSelection holds the keywords picked from the namespace list; the change is
    // only persisted by the saveChanges call that follows.
    theMng.addKeywords2Object(chooseKeywordsSelection,wiwoPage);
    session().defaultEditingContext().saveChanges();
    // Returning null keeps the user on this same page, which is then rendered again.
    return null;
  }
  
  public WOComponent removeKeywordsAction()  {
    KeywordManager theMng = ((Session) session()).getKeywordManager();
    // actualKeywordsSelection holds the keywords picked from the page's current keyword list.
    theMng.removeKeywordsFromObject(actualKeywordsSelection,wiwoPage);
    session().defaultEditingContext().saveChanges();
    return null;
  }
}
