/*
 * Edits the key and description of one WiwoKeyword. setKeyword copies the keyword's values into
 * local fields that the form changes. saveKeywordAction writes those fields back, saves the
 * session's editing context and opens a new keyword list page.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.data.WiwoKeyword;

public class EditKeywordComp extends BaseComp {
  
  public EditKeywordComp(WOContext context)  {
    super(context);
  }
  
  private String key;
  public void setKey(String aValue)  {
    this.key = aValue;
  }
  public String getKey()  {
    return this.key;
  }
  
  private String description;
  public void setDescription(String aValue)  {
    this.description = aValue;
  }
  public String getDescription()  {
    return this.description;
  }
  
  private WiwoKeyword keyword;
  public void setKeyword(WiwoKeyword aValue)  {
    this.keyword = aValue;
    // The keyword must be non-null, since its values are read right away to fill the form.
    setDescription(keyword.description());
    setKey(keyword.key());
    
  }
  public WiwoKeyword getKeyword()  {
    return this.keyword;
  }
  
  public WOComponent saveKeywordAction()  {
    // Nothing is checked here, so an empty or null key is written back as given.
    keyword.setKey(key);
    keyword.setDescription(description);
    session().defaultEditingContext().saveChanges();
    
    return pageWithName(KeywordListTableComp.class.getName());
  }
  
}
