/**
 * Draws two tables joined by one foreign key and prints the SVG.
 * Run after `mvn -B -q package -DskipTests` with `java -cp target/classes examples/TwoTables.java`.
 */
public class TwoTables
{
	public static void main(final String[] args)
	{
		final model.MLD mld = new model.MLD();
		mld.width = 2;
		mld.height = 1;
		final model.Relation user = new model.Relation("user");
		user.fields.push(new model.Field("id", "INT"));
		user.fields.push(new model.Field("email", "TEXT"));
		user.key.push("id");
		final model.Relation post = new model.Relation("post");
		post.col = 1;
		post.fields.push(new model.Field("id", "INT"));
		post.fields.push(new model.Field("title", "TEXT"));
		post.fields.push(new model.Field("user_id", "INT"));
		post.key.push("id");
		post.foreignKeys.push(new haxe.lang.DynamicObject(new String[]{"key", "name", "relation"}, new Object[]{"id", "user_id", user}, new String[0], new double[0]));
		mld.relations.set("user", user);
		mld.relations.set("post", post);
		System.out.println(schema.MLDToSVG.generateSVG(mld, true));
	}
}
