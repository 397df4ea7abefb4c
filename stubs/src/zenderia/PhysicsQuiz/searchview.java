// Stand-in for the SearchView B4X library class: the app declares one but never places or calls it.
package zenderia.PhysicsQuiz;

public class searchview {
}
