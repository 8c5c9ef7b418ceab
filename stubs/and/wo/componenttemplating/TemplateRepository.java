/* Stand-in for the maker's and.wo.componenttemplating.TemplateRepository, served nowhere. No renderer reads it here. */
package and.wo.componenttemplating;

public interface TemplateRepository
{
}
