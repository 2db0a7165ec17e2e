// Stand-in for the SDK core's Output and Input, which no registry here serves: an Output holds a
// value or the error that stopped it, and whether it is secret; an Input is a plain value or an
// Output.
package besom.internal

import scala.annotation.targetName
import scala.util.control.NonFatal

/**
 * Inputs are lifted into Outputs that each hold an already computed value or error plus a secret
 * flag, and map and flatMap run at once, carrying that flag along. Unlike the SDK's Output, which
 * is computed asynchronously and tracks the resources it depends on and values unknown during a
 * preview, this stub tracks neither.
 */
type Input[+A] = A | Output[A]

object Input:
  /** Also takes None and Some, for arguments that may be left out. */
  type Optional[+A] = Input[A] | Input[Option[A]]

final class Output[+A] private (val outcome: Either[Throwable, A], val isSecret: Boolean):
  def map[B](f: A => B): Output[B] = flatMap(a => Output(f(a)))

  /** Secrecy carries through: the result is secret when either side is. */
  def flatMap[B](f: A => Output[B]): Output[B] = outcome match
    case Left(error) => new Output(Left(error), isSecret)
    case Right(a) =>
      val next = try f(a) catch case NonFatal(error) => Output.fail(error)
      new Output(next.outcome, isSecret || next.isSecret)

  private[besom] def withSecret(secret: Boolean): Output[A] = new Output(outcome, isSecret || secret)

object Output:
  def apply[A](value: A): Output[A] = new Output(Right(value), false)
  def secret[A](value: A): Output[A] = new Output(Right(value), true)
  def fail(error: Throwable): Output[Nothing] = new Output(Left(error), false)

  private[besom] def sequence[A](outputs: List[Output[A]]): Output[List[A]] =
    outputs.foldRight(Output(List.empty[A]))((head, tail) => head.flatMap(a => tail.map(a :: _)))

  private def lift[A](input: Input[A]): Output[A] = input match
    case output: Output[A @unchecked] => output
    case value                        => Output(value.asInstanceOf[A])

  private def liftOption[A](input: Input.Optional[A]): Output[Option[A]] = input match
    case output: Output[?] =>
      output.map {
        case option: Option[A @unchecked] => option
        case value                        => Some(value.asInstanceOf[A])
      }
    case option: Option[A @unchecked] => Output(option)
    case value                        => Output(Some(value.asInstanceOf[A]))

  private def liftList[A](input: Input[List[Input[A]]]): Output[List[A]] =
    lift(input).flatMap(list => sequence(list.map(lift)))

  private def liftOptionList[A](input: Input.Optional[List[Input[A]]]): Output[Option[List[A]]] =
    liftOption(input).flatMap(_.fold(Output(None))(list => liftList(list).map(Some(_))))

  extension [A](input: Input[A])
    def asOutput(isSecret: Boolean = false): Output[A] = lift(input).withSecret(isSecret)

  extension [A](input: Input[List[Input[A]]])
    @targetName("listAsOutput")
    def asOutput(isSecret: Boolean): Output[List[A]] = liftList(input).withSecret(isSecret)
    @targetName("listAsPlainOutput")
    def asOutput(): Output[List[A]] = liftList(input)

  extension [A](input: Input.Optional[A])
    def asOptionOutput(isSecret: Boolean = false): Output[Option[A]] = liftOption(input).withSecret(isSecret)

  extension [A](input: Input.Optional[List[Input[A]]])
    @targetName("listAsOptionOutput")
    def asOptionOutput(isSecret: Boolean): Output[Option[List[A]]] = liftOptionList(input).withSecret(isSecret)
    @targetName("listAsPlainOptionOutput")
    def asOptionOutput(): Output[Option[List[A]]] = liftOptionList(input)

  extension [A](input: Input.Optional[Map[String, Input[A]]])
    @targetName("mapAsOptionOutput")
    def asOptionOutput(isSecret: Boolean): Output[Option[Map[String, A]]] =
      liftOption(input)
        .flatMap(_.fold(Output(None)) { map =>
          sequence(map.toList.map((key, value) => lift(value).map(key -> _))).map(pairs => Some(pairs.toMap))
        })
        .withSecret(isSecret)
end Output
