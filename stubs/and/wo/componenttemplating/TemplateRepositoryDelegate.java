/* Stand-in for the maker's and.wo.componenttemplating.TemplateRepositoryDelegate, served nowhere. */
package and.wo.componenttemplating;

import java.io.IOException;

public interface TemplateRepositoryDelegate
{
	public String processHtmlContentOfElement(String aCompName, String aPortalExt, String anExt, String anHtmlContent) throws IOException;

	public String processWodContentOfElement(String aCompName, String aPortalExt, String anExt, String anWodContent) throws IOException;
}
