package tutorial;

import com.caltanor.core.TutorialAppViewPagerAdapter;
import com.caltanor.core.model.tutorial.TypeTutorial;

import java.util.List;

/** The tutorial pages under the name TutorialAppActivity uses (the same adapter). */
public class TutorialPagerAdapter extends TutorialAppViewPagerAdapter {
    public TutorialPagerAdapter(List<TypeTutorial> tutorials) {
        super(tutorials);
    }
}
