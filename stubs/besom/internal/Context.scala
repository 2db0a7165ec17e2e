// Stand-in for the SDK core's Context, config reading and resource types, which no registry here
// serves: a Context runs over the engine stand-in of Engine.scala.
package besom.internal

import com.google.protobuf.{Struct, Value}

type URN = String
type ResourceId = String
type ResourceType = String

trait CustomResource
trait ResourceCompanion[R]

final case class CustomResourceOptions()
final case class InvokeOptions()

sealed trait ResourceOptsVariant
object ResourceOptsVariant:
  sealed trait Custom extends ResourceOptsVariant
  object Custom extends Custom

final class Context(val engine: Engine):
  private def struct(fields: Struct): Option[Value] = Some(Value.newBuilder.setStructValue(fields).build)

  /** Encodes the args, registers them with the engine and decodes its answer. */
  def readOrRegisterResource[R, A](token: String, name: String, args: A, options: CustomResourceOptions)(using
      encoder: ArgsEncoder[A],
      decoder: Decoder[R]
  ): Output[R] =
    Output(args).map(encoder.encode).flatMap(properties => decoder.decode(struct(engine.register(token, name, properties)), name))

  def invoke[A, R](token: String, args: A, options: InvokeOptions)(using
      encoder: ArgsEncoder[A],
      decoder: Decoder[R],
      context: Context
  ): Output[R] =
    Output(args).map(encoder.encode).flatMap(arguments => decoder.decode(struct(engine.invoke(token, arguments)), ""))

object Codegen:
  trait ConfigValue[A]:
    def parse(text: String): Option[A]

  given ConfigValue[String] = Some(_)
  given ConfigValue[Int] = _.toIntOption

  /** The value of namespace:key from the engine's config, else of the first set variable of env, else default. */
  def config[A](namespace: String, key: String, isSecret: Boolean, env: List[String], default: Option[A])(using
      context: Context,
      parser: ConfigValue[A]
  ): Output[Option[A]] =
    val name = s"$namespace:$key"
    val text = context.engine.config.get(name).orElse(env.flatMap(sys.env.get).headOption)
    val value = text.fold(Output(default)) { t =>
      parser.parse(t).fold(Output.fail(IllegalArgumentException(s"config '$name' has a value that does not parse: $t")))(a => Output(Some(a)))
    }
    value.withSecret(isSecret)
