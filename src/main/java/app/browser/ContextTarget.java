/*
 * Value holder for the link, image and selection strings of a context target. Equality, hashing
 * and the text form all use these three fields, and any of them may be null.
 */
package app.browser;

import text.FileNameBuilder;
import X2.Intrinsics;

public final class ContextTarget {
    public final String link;
    public final String image;
    public final String selection;

    public ContextTarget(String link, String image, String selection) {
        this.link = link;
        this.image = image;
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContextTarget)) {
            return false;
        }
        ContextTarget other = (ContextTarget) o;
        if (!Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(selection, other.selection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String link = this.link;
        // Combines the fields as ((link*31)+image)*31+selection, with null counting as 0, so equal
        // targets hash alike; for example, all-null fields hash to 0.
        int i = (link == null ? 0 : link.hashCode()) * 31;
        String image = this.image;
        int i1 = (i + (image == null ? 0 : image.hashCode())) * 31;
        String selection = this.selection;
        return i1 + (selection != null ? selection.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Hands selection and the closing parenthesis to appendAndBuild to finish text of the form
        // ContextTarget(link=..., image=..., selection=...).
        return FileNameBuilder.appendAndBuild(new StringBuilder("ContextTarget(link=").append(link).append(", image=").append(image)
                .append(", selection="), selection, ")");
    }
}
